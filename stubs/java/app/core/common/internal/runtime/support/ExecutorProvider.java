// Stand-in for the SDK runtime's internal ExecutorProvider (built by ExecutorProviderFactory); no member is used.
package app.core.common.internal.runtime.support;

import java.util.concurrent.Executor;

public class ExecutorProvider {
    public ExecutorProvider(ConfigSource<String> configSource, Executor executor) {
    }
}
