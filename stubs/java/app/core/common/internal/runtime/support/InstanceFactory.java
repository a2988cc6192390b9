// Stand-in for the SDK runtime's internal InstanceFactory (Dagger's dagger.internal.Factory under a renamed, raw form).
package app.core.common.internal.runtime.support;

public interface InstanceFactory {
    Object get();
}
