// Stand-in for the runtime's internal Result interface.
package app.client.core.common.runtime.internal;

public interface Result {
	Object get();
}
