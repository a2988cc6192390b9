// Stand-in for the SDK runtime's renamed Guava UncheckedExecutionException.
package app.core.common.internal.runtime.support;

public class UncheckedException extends RuntimeException {
  public UncheckedException(Throwable cause) {
    super(cause);
  }
}
