// Stand-in for com.google.android.gms.ads.AdListener (play-services-ads before 20.0): the callbacks
// an ad reports; each does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
