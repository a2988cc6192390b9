// Stand-in for the SDK runtime's internal ComponentRegistry: keeps each registered component under its tag.
package app.core.common.internal.platform.services;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ComponentRegistry {
    public static final ComponentRegistry INSTANCE = new ComponentRegistry();

    public final Map<String, Object[]> components = new HashMap<>();

    public static ComponentRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Context context, Object value, String tag, Object schedule) {
        components.put(tag, new Object[] {context, value, schedule});
    }
}
