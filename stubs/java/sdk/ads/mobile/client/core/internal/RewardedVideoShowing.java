// Stand-in for the ads SDK's internal RewardedVideoShowing interface (RewardedVideoPresenter implements it).
package sdk.ads.mobile.client.core.internal;

import android.content.Context;

public interface RewardedVideoShowing {
    void showRewardedVideo(boolean flag, Context context);
}
