// Stand-in for the SDK runtime's internal Counter; no member is used.
package app.core.common.internal.runtime.support;

public class Counter {
    public Counter(int start, int limit, boolean flag) {
    }
}
