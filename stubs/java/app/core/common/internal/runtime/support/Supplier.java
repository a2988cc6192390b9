// Stand-in for the SDK runtime's internal provider interface (Dagger's dagger.internal.Factory under a renamed, raw form).
package app.core.common.internal.runtime.support;

public interface Supplier {
    Object get();
}
