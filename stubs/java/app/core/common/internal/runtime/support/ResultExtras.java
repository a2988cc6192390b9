// Stand-in for the SDK runtime's internal ResultExtras; no member is used.
package app.core.common.internal.runtime.support;

public class ResultExtras {
}
