// Stand-in for the SDK runtime's renamed Guava ExecutionError.
package app.core.common.internal.runtime.support;

public class UncheckedError extends Error {
  public UncheckedError(Error cause) {
    super(cause);
  }
}
