// Stand-in for the ads SDK's internal provider interface (Dagger's dagger.internal.Factory under a renamed, raw form).
package sdk.ads.mobile.client.core.internal;

public interface Supplier {
    Object get();
}
