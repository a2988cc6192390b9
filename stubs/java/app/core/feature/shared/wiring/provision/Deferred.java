// Stand-in for the SDK's renamed dagger.Lazy: a value got once, on first use.
package app.core.feature.shared.wiring.provision;

public interface Deferred<T> {
    T get();
}
