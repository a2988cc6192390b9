// Stand-in for the SDK runtime's internal StartupTask interface.
package app.core.common.internal.runtime.support;

public interface StartupTask {
    void run();
}
