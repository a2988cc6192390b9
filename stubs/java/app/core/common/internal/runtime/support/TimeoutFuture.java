// Stand-in for the SDK runtime's renamed Guava TimeoutFuture, completed by Guava's Futures.withTimeout.
package app.core.common.internal.runtime.support;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutFuture<V> extends AbstractFuture<V> {
  private TimeoutFuture(ListenableFuture<V> future) {
    setFuture(future);
  }

  public static <V> ListenableFuture<V> create(
      ListenableFuture<V> delegate, long time, TimeUnit unit, ScheduledExecutorService scheduledExecutor) {
    return new TimeoutFuture<>(
        com.google.common.util.concurrent.Futures.withTimeout(delegate, time, unit, scheduledExecutor));
  }
}
