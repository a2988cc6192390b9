// Stand-in for the SDK scheduling code's renamed javax.inject.Provider.
package com.app.core.common.runtime.scheduling;

import javax.inject.Provider;

public interface Provider2<T> extends Provider<T> {
}
