// Stand-in for the SDK runtime's renamed Guava Futures.FutureCombiner; no member is used.
package app.core.common.internal.runtime.support;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.common.collect.ImmutableList;

public final class CombinedFuture<V> {
  public CombinedFuture(boolean allMustSucceed, ImmutableList<ListenableFuture<? extends V>> futures, Object unused) {
  }
}
