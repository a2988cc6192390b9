// Stand-in for the runtime's internal FlagStore: flag values by name, false when unset.
package app.client.core.common.runtime.internal;

import java.util.HashMap;
import java.util.Map;

public final class FlagStore {
	public static final FlagStore INSTANCE = new FlagStore();

	public final Map<String, Boolean> values = new HashMap<>();

	public static FlagStore getInstance() {
		return INSTANCE;
	}

	public Boolean get(String flag) {
		Boolean value = values.get(flag);
		return value != null ? value : Boolean.FALSE;
	}
}
