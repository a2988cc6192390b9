// Stand-in for com.google.android.gms.ads.InterstitialAd (play-services-ads before 20.0): no ad is
// served, so a load makes the listener hear onAdFailedToLoad and the ad is never loaded.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        AdLoader.fail(adListener);
    }

    /** An interstitial that never loaded shows nothing, as in the library. */
    public void show() {
    }
}
