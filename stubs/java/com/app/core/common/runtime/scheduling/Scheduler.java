// Stand-in for the SDK's internal Scheduler (built by SchedulerFactory); no member is used.
package com.app.core.common.runtime.scheduling;

import app.core.common.internal.runtime.support.ExecutorTask;
import java.util.concurrent.ScheduledExecutorService;

public class Scheduler {
  public Scheduler(ScheduledExecutorService executor, ExecutorTask executorTask) {
  }
}
