/*
 * Builds a ComposedResult from three providers. Each get() call resolves all three again and wraps
 * them in a new ComposedResult.
 */
package sdk.ads.mobile.client.core.internal;

import dagger.internal.Factory;

public final class ComponentSupplier implements Factory
{
    public final Provider2<AdConfig> adConfigProvider;
    public final Provider2<SignalsSource> signalsSourceProvider;
    public final Provider2<ClockSource> clockSourceProvider;

    public ComponentSupplier(Provider2<AdConfig> adConfigProvider, Provider2<SignalsSource> signalsSourceProvider, Provider2<ClockSource> clockSourceProvider)
    {
        this.adConfigProvider = adConfigProvider;
        this.signalsSourceProvider = signalsSourceProvider;
        this.clockSourceProvider = clockSourceProvider;
    }

    @Override
    public final Object get()
    {

        // The providers are resolved in this order, ad config, then signals, then clock, before
        // the result is built.
        AdConfig adConfig = this.adConfigProvider.get();
        SignalsSource signalsSource = this.signalsSourceProvider.get();
        ClockSource clockSource = this.clockSourceProvider.get();
        return new ComposedResult(adConfig, signalsSource, clockSource);

    }
}
