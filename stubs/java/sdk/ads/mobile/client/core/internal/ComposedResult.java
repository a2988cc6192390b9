// Stand-in for the ads SDK's internal ComposedResult (built by ComponentSupplier from its three parts); no member is used.
package sdk.ads.mobile.client.core.internal;

public final class ComposedResult {
    public ComposedResult(AdConfig adConfig, SignalsSource signalsSource, ClockSource clockSource) {
    }
}
