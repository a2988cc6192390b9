/*
 * Calls the shared controller's initialize and then start, and reports any thrown exception with
 * code 2001.
 */
package app.core.common.internal.runtime.support;

public final class BackgroundStartTask implements Runnable {
    @Override
    public final void run() {
        try {
            RuntimeServices.getController().initialize();
            // Not reached if initialize throws.
            RuntimeServices.getController().start();
        } catch (Exception e) {
            RuntimeServices.getErrorReporter().report(2001, -1L, e);
        }
    }
}
