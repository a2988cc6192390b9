// Stand-in for the ads SDK's internal ClockSource type (ComponentSupplier provides it); no member is used.
package sdk.ads.mobile.client.core.internal;

public interface ClockSource {
}
