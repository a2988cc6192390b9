/*
 * Supplies an empty set through Dagger's Factory interface, and create builds an instance from the
 * given module.
 */
package title.app.core.common.media.internal;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Set;

/**
 * A factory for creating empty Set
 */
public final class EmptySetFactory implements Factory {

  public EmptySetFactory(ProvidersModule module) {}

  public static EmptySetFactory create(ProvidersModule providersModule) {
    return new EmptySetFactory(providersModule);
  }

  @Override
  public final Object get() {
    // Collections.emptySet returns a shared immutable set, so callers cannot add elements to it.
    Set<Object> provision = Collections.emptySet();
    Preconditions.checkNotNull(
      provision,
      "Cannot return null from a non-@Nullable @Provides method"
    );
    return provision;
  }
}
