// Stand-in for the SDK runtime's internal Dagger module that DelegatingProvider asks.
package app.core.common.internal.runtime.support;

public interface ProvidingModule {
    Object provide();
}
