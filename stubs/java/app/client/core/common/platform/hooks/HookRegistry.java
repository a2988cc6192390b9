// Stand-in for the runtime's internal HookRegistry: remembers that hooks were initialized.
package app.client.core.common.platform.hooks;

public final class HookRegistry {
	public static boolean initialized;

	public static synchronized void ensureInitialized() {
		initialized = true;
	}
}
