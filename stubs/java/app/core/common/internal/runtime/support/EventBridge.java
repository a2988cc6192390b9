// Stand-in for the SDK runtime's internal EventBridge (passes named events with their parameters on).
package app.core.common.internal.runtime.support;

import java.util.Map;

public interface EventBridge {
    void onEvent(String name, Map params);

    static void dispatchEvent(EventBridge bridge, String name, Map params) {
        bridge.onEvent(name, params);
    }
}
