// Stand-in for the runtime's internal Step interface.
package app.client.core.common.runtime.internal;

public interface Step {
	void trace();

	void execute();
}
