// Stand-in for the runtime's internal flag names; only STEP_HOOKS is used.
package app.client.core.common.runtime.internal;

public final class Flags {
	public static final String STEP_HOOKS = "step_hooks";
}
