/*
 * Supplies an asynchronous result derived from a pending string future, chaining a mapping step
 * onto the stored future and running it on the stored executor each time get is called.
 */
package com.app.core.common.runtime.scheduling;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

// Maps the source result with ResultMapper.function on the given executor.
public final class ExecutorTaskFactory implements AsyncSupplier<Object> {
  public final ListenableFuture<String> configSource;
  public final Executor executor;

  public ExecutorTaskFactory(ListenableFuture<String> configSource, Executor executor) {
    this.configSource = configSource;
    this.executor = executor;
  }

  @Override
  public final ListenableFuture<Object> get() {
    // Nothing is cached here, so every get call issues a fresh transform over the same source
    // future.
    return FutureUtils.transform(this.configSource, ResultMapper.function, this.executor);
  }
}
