// Stand-in for the SDK runtime's renamed Guava ListenableFuture.
package app.core.common.internal.runtime.support;

import com.google.common.util.concurrent.ListenableFuture;

public interface ConfigSource<V> extends ListenableFuture<V> {
}
