// Stand-in for the SDK runtime's renamed Guava AbstractTransformFuture, completed by Guava's Futures.transform(Async).
package app.core.common.internal.runtime.support;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public final class TransformFuture<O> extends AbstractFuture<O> {
  private TransformFuture(ListenableFuture<O> future) {
    setFuture(future);
  }

  public static <I, O> ListenableFuture<O> create(
      ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
    return new TransformFuture<O>(
        com.google.common.util.concurrent.Futures.transformAsync(input, function, executor));
  }

  public static <I, O> ListenableFuture<O> create(
      ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
    return new TransformFuture<O>(
        com.google.common.util.concurrent.Futures.transform(input, function, executor));
  }
}
