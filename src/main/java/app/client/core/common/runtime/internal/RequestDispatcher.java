/*
 * Each apply runs the stored step, tracing it first when logging is enabled, and then returns the
 * stored result's current value.
 */
package app.client.core.common.runtime.internal;

/**
 * 請求分發器。
 * 
 *
 */
public final class RequestDispatcher implements Function {
	public final Step step;
	public final LoggerSettings logger;
	public final Result result;

	public RequestDispatcher(Owner owner, Step step, LoggerSettings logger, Result result) {
		this.step = step;
		this.logger = logger;
		this.result = result;
	}

	@Override
	public final Object apply(Object req) {
		if (logger.enabled)
			step.trace();
		step.execute();
		// The flag is read on every call; when it is true, hooks are initialized before the
		// already executed step is reported.
		if (FlagStore.getInstance()
					.get(Flags.STEP_HOOKS).booleanValue()) {
			app.client.core.common.platform.hooks.HookRegistry.ensureInitialized();
			StepReporter.report(step);
		}
		return result.get();
	}
}
