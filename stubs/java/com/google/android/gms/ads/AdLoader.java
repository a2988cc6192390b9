// Not part of the real API: shared by the AdView and InterstitialAd stand-ins. No ad is served here,
// so every load ends with the listener hearing onAdFailedToLoad(ERROR_CODE_NO_FILL) on the main thread.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

final class AdLoader {
    private AdLoader() {
    }

    static void fail(final AdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }
}
