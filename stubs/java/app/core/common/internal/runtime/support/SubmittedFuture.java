// Stand-in for the SDK runtime's renamed Guava TrustedListenableFutureTask over an AsyncCallable.
package app.core.common.internal.runtime.support;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.AsyncCallable;

/**
 * Unlike Guava, run calls the callable even once done.
 */
public final class SubmittedFuture<V> extends AbstractFuture<V> implements Runnable {
  public final AsyncCallable<V> callable;

  public SubmittedFuture(AsyncCallable<V> callable) {
    this.callable = callable;
  }

  @Override
  public void run() {
    try {
      setFuture(callable.call());
    } catch (Throwable t) {
      setException(t);
    }
  }
}
