// Stand-in for the runtime's internal logger settings: only its enabled flag is used.
package app.client.core.common.runtime.internal;

public class LoggerSettings {
	public boolean enabled;
}
