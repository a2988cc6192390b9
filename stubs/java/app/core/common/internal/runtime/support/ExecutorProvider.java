// Stand-in for the SDK runtime's internal ExecutorProvider (built by ExecutorProviderFactory); no member is used.
package app.core.common.internal.runtime.support;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public class ExecutorProvider {
    public ExecutorProvider(ListenableFuture<String> configSource, Executor executor) {
    }
}
