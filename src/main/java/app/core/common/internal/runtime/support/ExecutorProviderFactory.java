/*
 * Supplies ExecutorProvider objects for dependency injection. It holds two instance providers and,
 * on each get(), takes one value from each and passes both to a new ExecutorProvider.
 */
package app.core.common.internal.runtime.support;

import dagger.internal.Factory;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class ExecutorProviderFactory implements Factory {
  public final InstanceProvider<ListenableFuture<String>> stringConfigSourceProvider;

  public final InstanceProvider<Executor> executorProvider;

  public ExecutorProviderFactory(InstanceProvider<ListenableFuture<String>> stringConfigSourceProvider, InstanceProvider<Executor> executorProvider) {
    this.stringConfigSourceProvider = stringConfigSourceProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Static equivalent of the constructor. It only stores the providers, so nothing is fetched from
   * them until get() runs.
   */
  public static ExecutorProviderFactory create(InstanceProvider<ListenableFuture<String>> stringConfigSourceProvider,
      InstanceProvider<Executor> executorProvider) {
    return new ExecutorProviderFactory(stringConfigSourceProvider, executorProvider);
  }

  @Override
  public Object get() {
    // Returns a new ExecutorProvider on every call and queries both providers each time, so
    // nothing is cached here.
    return new ExecutorProvider(stringConfigSourceProvider.get(), executorProvider.get());
  }
}
