// Stand-in for the SDK runtime's internal logger settings: only its tag is used.
package app.core.common.internal.runtime.support;

public class LoggerSettings {
    public Object tag;
}
