/*
 * Startup task that, when run, registers the context and values taken from the settings, logger
 * and scheduler with the shared ComponentRegistry.
 */
package app.core.common.internal.runtime.support;

import android.content.Context;

import app.core.common.internal.platform.services.ComponentRegistry;

public final class StartupInitializer implements StartupTask {
  public final Context context;

  public final Settings settings;

  public final LoggerSettings logger;

  public final SchedulerSettings scheduler;

  public StartupInitializer(
      Context context, Settings settings, LoggerSettings logger, SchedulerSettings scheduler) {
    this.context = context;
    this.settings = settings;
    this.logger = logger;
    this.scheduler = scheduler;
  }

  @java.lang.Override
  public void run() {
    // These values are read only when run() executes, so a null settings, logger, tag or scheduler
    // throws here, not at construction.
    ComponentRegistry.getInstance().register(context, settings.value, logger.tag.toString(), scheduler.schedule);
  }
}
