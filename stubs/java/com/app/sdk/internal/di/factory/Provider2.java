// Stand-in for the SDK DI code's renamed javax.inject.Provider.
package com.app.sdk.internal.di.factory;

import javax.inject.Provider;

public interface Provider2<T> extends Provider<T> {
}
