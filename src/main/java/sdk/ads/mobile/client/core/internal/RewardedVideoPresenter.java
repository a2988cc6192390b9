/*
 * Checks, through a remote ad service, whether a rewarded video can be shown for a Context. On
 * success it notifies the reward callback; otherwise it logs a warning.
 */
package sdk.ads.mobile.client.core.internal;

import com.google.android.gms.dynamic.ObjectWrapper;

import android.content.Context;
import android.os.RemoteException;

public final class RewardedVideoPresenter implements RewardedVideoShowing
{
    public final ServiceHolder serviceHolder;
    public final RewardCallback rewardCallback;

    public RewardedVideoPresenter(ServiceHolder serviceHolder, RewardCallback rewardCallback)
    {
        this.serviceHolder = serviceHolder;
        this.rewardCallback = rewardCallback;
    }

    @Override
    public final void showRewardedVideo(boolean flag, Context context)
    {

        try
        {

            // The held service must be an AdService or the cast throws. The context is wrapped
            // with ObjectWrapper before it crosses the remote call.
            if (((AdService)serviceHolder.service).isReady(ObjectWrapper.wrap(context)))
            {
                rewardCallback.onReady();
                return;
            }

            // Reached only when isReady returns false. The callback is not invoked in this case.
            AdLog.warn("Can't show rewarded video.");

        }
        catch (RemoteException e)
        {
            // A failed remote call is logged with its exception and not rethrown, so callers see
            // no error.
            AdLog.warnWithException("Can't show rewarded video.", e);
        }

    }
}
