// Stand-in for the SDK runtime's internal ServiceConnector: only its lock is used.
package app.core.common.internal.runtime.support;

public class ServiceConnector {
    public final Object lock = new Object();

    public static Object getLock(ServiceConnector connector) {
        return connector.lock;
    }
}
