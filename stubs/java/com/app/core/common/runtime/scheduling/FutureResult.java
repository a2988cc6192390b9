// Stand-in for the SDK scheduling code's renamed Guava ListenableFuture.
package com.app.core.common.runtime.scheduling;

import com.google.common.util.concurrent.ListenableFuture;

public interface FutureResult<V> extends ListenableFuture<V> {
}
