// Stand-in for the ads SDK's internal RewardCallback interface.
package sdk.ads.mobile.client.core.internal;

public interface RewardCallback {
    void onReady();
}
