/*
 * Dagger factory that puts the provider's service, tagged with the default tag, into an immutable
 * one-element set on each get.
 */
package app.core.common.internal.runtime.support;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetProvider implements Factory {
  public final InstanceProvider<ProvidedService> provider;

   public SingletonSetProvider(ServiceModule module, InstanceProvider<ProvidedService> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    Set<TaggedValue> set = Collections.singleton(new TaggedValue<ProvidedService>(provider.get(), ValueTags.DEFAULT));
    // Dagger's guard for non-nullable provides methods; Collections.singleton never returns null,
    // so this check does not throw here.
    Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
