// Stand-in for the SDK runtime's internal Resolvable interface.
package app.core.common.internal.runtime.support;

public interface Resolvable {
    void resolve(RequestBuilder builder);
}
