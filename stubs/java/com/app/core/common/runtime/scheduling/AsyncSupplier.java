// Stand-in for the SDK scheduling code's internal supplier of future results.
package com.app.core.common.runtime.scheduling;

public interface AsyncSupplier<T> {
  FutureResult<T> get();
}
