// Stand-in for the SDK runtime's internal Settings. The SDK's own default name is not known: "default" stands for it.
package app.core.common.internal.runtime.support;

public class Settings {
    public static final String DEFAULT_NAME = "default";

    public Object value;

    public static String defaultName() {
        return DEFAULT_NAME;
    }
}
