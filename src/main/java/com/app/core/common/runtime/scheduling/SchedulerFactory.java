/*
 * Provides a Scheduler by pulling an executor service and a task from two providers when get is
 * called, then constructing a new Scheduler from them.
 */
package com.app.core.common.runtime.scheduling;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.core.common.internal.runtime.support.ExecutorTask;
import java.util.concurrent.ScheduledExecutorService;

// Builds a Scheduler from the provided executor service and task.
public final class SchedulerFactory implements Factory {
  public final Provider2<ScheduledExecutorService> executorProvider;
  public final Provider2<ExecutorTask> taskProvider;

  public SchedulerFactory(Provider2<ScheduledExecutorService> executorProvider, Provider2<ExecutorTask> taskProvider) {
    this.executorProvider = executorProvider;
    this.taskProvider = taskProvider;
  }

  /**
   * Static builder usable without a factory instance; the null check enforces the non-nullable
   * provider contract.
   */
  public static Scheduler create(ScheduledExecutorService executor, ExecutorTask executorTask) {
    Scheduler scheduler = new Scheduler(executor, executorTask);
    Preconditions.checkNotNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
    return scheduler;
  }

  @Override
  public final Object get() {
    // Providers are consulted at call time rather than in the constructor.
    return create(executorProvider.get(), taskProvider.get());
  }
}
