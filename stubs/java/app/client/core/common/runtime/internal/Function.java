// Stand-in for the runtime's internal raw function interface.
package app.client.core.common.runtime.internal;

public interface Function {
	Object apply(Object input);
}
