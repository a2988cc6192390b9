// Stand-in for the SDK scheduling code's renamed Guava Futures.transform.
package com.app.core.common.runtime.scheduling;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public final class FutureUtils {
  public static <I, O> ListenableFuture<O> transform(
      ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
    return new Transformed<O>(Futures.transform(input, function, executor));
  }

  static final class Transformed<V> extends AbstractFuture<V> {
    Transformed(ListenableFuture<V> future) {
      setFuture(future);
    }
  }
}
