// Stand-in for the ads SDK's internal SignalsSource type (ComponentSupplier provides it); no member is used.
package sdk.ads.mobile.client.core.internal;

public interface SignalsSource {
}
