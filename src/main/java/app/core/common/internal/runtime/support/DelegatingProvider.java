/*
 * Dagger factory that answers each get by calling the wrapped module's provide and returning its
 * result.
 */
package app.core.common.internal.runtime.support;

import dagger.internal.Factory;

public final class DelegatingProvider implements Factory {
  public final ProvidingModule delegate;

  public DelegatingProvider(ProvidingModule delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    return delegate.provide();
  }
}
