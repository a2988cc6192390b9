// Stand-in for the SDK runtime's internal scheduler settings: only its schedule is used.
package app.core.common.internal.runtime.support;

public class SchedulerSettings {
    public Object schedule;
}
