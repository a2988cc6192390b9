// Stand-in for the SDK runtime's renamed Guava AbstractCatchingFuture, completed by Guava's Futures.catchingAsync.
package app.core.common.internal.runtime.support;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public final class CatchingFuture<V> extends AbstractFuture<V> {
  /**
   * Guava's AbstractCatchingFuture applies the fallback itself; this stub just follows
   * catchingAsync's future.
   */
  private CatchingFuture(ListenableFuture<V> future) {
    setFuture(future);
  }

  public static <V, X extends Throwable> ListenableFuture<V> create(
      ListenableFuture<? extends V> input,
      Class<X> exceptionType,
      AsyncFunction<? super X, ? extends V> fallback,
      Executor executor) {
    return new CatchingFuture<V>(
        com.google.common.util.concurrent.Futures.catchingAsync(input, exceptionType, fallback, executor));
  }
}
