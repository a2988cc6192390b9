// Stand-in for the SDK runtime's internal RequestMode; no member is used.
package app.core.common.internal.runtime.support;

public class RequestMode {
}
