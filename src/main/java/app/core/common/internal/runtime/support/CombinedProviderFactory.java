/*
 * Dagger factory that builds a new CombinedComponent on each get call from one PrimaryComponent
 * and one SecondaryComponent, taken from its two stored providers.
 */
package app.core.common.internal.runtime.support;

import dagger.internal.Factory;

public final class CombinedProviderFactory implements Factory {
    public final Provider2<PrimaryComponent> primaryProvider;
    public final Provider2<SecondaryComponent> secondaryProvider;

    public CombinedProviderFactory(Provider2<PrimaryComponent> primaryProvider, Provider2<SecondaryComponent> secondaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    public static CombinedProviderFactory create(Provider2<PrimaryComponent> primaryProvider, Provider2<SecondaryComponent> secondaryProvider) {
        return new CombinedProviderFactory(primaryProvider, secondaryProvider);
    }

    @Override
    public final Object get() {
        // The primary provider is queried before the secondary one, because Java evaluates
        // constructor arguments left to right; the result is typed as Object, so callers must cast
        // it.
        return new CombinedComponent(this.primaryProvider.get(), this.secondaryProvider.get());
    }
}
