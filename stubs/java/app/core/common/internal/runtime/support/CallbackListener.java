// Stand-in for the SDK runtime's renamed Guava Futures.CallbackListener: reports a done future to its callback.
package app.core.common.internal.runtime.support;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.common.util.concurrent.FutureCallback;
import java.util.concurrent.ExecutionException;

public final class CallbackListener<V> implements Runnable {
  public final ListenableFuture<V> future;
  public final FutureCallback<? super V> callback;

  public CallbackListener(ListenableFuture<V> future, FutureCallback<? super V> callback) {
    this.future = future;
    this.callback = callback;
  }

  @Override
  public void run() {
    V value;
    try {
      value = com.google.common.util.concurrent.Futures.getDone(future);
    } catch (ExecutionException e) {
      callback.onFailure(e.getCause());
      return;
    } catch (RuntimeException | Error e) {
      callback.onFailure(e);
      return;
    }
    callback.onSuccess(value);
  }
}
