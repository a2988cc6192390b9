// Stand-in for the SDK's renamed dagger.internal.DoubleCheck.lazy, built on Guava's Suppliers.memoize.
package app.core.feature.shared.wiring.provision;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class DeferredSources {
    public static <T> Deferred<T> deferred(Source<T> source) {
        Supplier<T> memoized = Suppliers.memoize(source::get);
        return memoized::get;
    }
}
