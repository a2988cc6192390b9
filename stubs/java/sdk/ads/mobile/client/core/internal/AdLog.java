// Stand-in for the ads SDK's internal logger: warnings go to android.util.Log.
package sdk.ads.mobile.client.core.internal;

import android.util.Log;

public final class AdLog {
    public static final String TAG = "Ads";

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warnWithException(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }
}
