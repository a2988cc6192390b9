// Stand-in for the SDK runtime's renamed javax.inject.Provider.
package app.core.common.internal.runtime.support;

import javax.inject.Provider;

public interface Provider2<T> extends Provider<T> {
}
