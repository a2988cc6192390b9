// Stand-in for the SDK scheduling code's internal supplier of future results.
package com.app.core.common.runtime.scheduling;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncSupplier<T> {
  ListenableFuture<T> get();
}
