// Stand-in for the SDK runtime's renamed Guava CollectionFuture.ListFuture, completed by Guava's allAsList.
package app.core.common.internal.runtime.support;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AbstractFuture;
import java.util.List;

public final class ListCombiner<V> extends AbstractFuture<List<V>> {
  public ListCombiner(ImmutableList<ListenableFuture<? extends V>> futures, boolean allMustSucceed) {
    setFuture(allMustSucceed
        ? com.google.common.util.concurrent.Futures.allAsList(futures)
        : com.google.common.util.concurrent.Futures.successfulAsList(futures));
  }
}
