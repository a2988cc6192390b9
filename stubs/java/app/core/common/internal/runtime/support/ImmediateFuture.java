// Stand-in for the SDK runtime's renamed Guava ImmediateFuture: a future already holding its value or failure.
package app.core.common.internal.runtime.support;

import com.google.common.util.concurrent.AbstractFuture;

public class ImmediateFuture<V> extends AbstractFuture<V> {
  public static final ImmediateFuture<Object> NULL = new ImmediateFuture<>(null);

  public ImmediateFuture(V value) {
    set(value);
  }

  public static final class ImmediateFailedFuture<V> extends AbstractFuture<V> {
    public ImmediateFailedFuture(Throwable thrown) {
      setException(thrown);
    }
  }
}
