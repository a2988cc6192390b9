/*
 * Loads a banner into the activity's banner view and, on each showAd call, loads an interstitial
 * that shows itself once loaded. The banner is made visible, then hidden if loading fails. Unit
 * and test-device strings come from StringTables by index.
 */
package com.app.ads;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.bravalia.telugunewspapers.R;

import app.text.labels.StringTables;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdsManager {
    public AdView adView;
    public InterstitialAd interstitialAd;
    public Activity activity;
    public AdsManager(final Activity activity) {
        this.activity = activity;
        // findViewById returns null when the layout lacks this id; loadAd then returns without
        // doing anything.
        adView = activity.findViewById(R.id.b9);
    }

    /**
     * Lets the anonymous listener in showAd read the current field value rather than a captured
     * reference.
     */
    public static InterstitialAd interstitialAdOf(AdsManager adsManager) {
        return adsManager.interstitialAd;
    }

    public void loadAd() {
        if (adView == null) {
            return;
        }
        adView.setVisibility(View.VISIBLE);
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice(StringTables.get(240));
        AdRequest adRequest = builder.build();

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                adView.setVisibility(View.GONE);
            }
        });
        // Loading runs asynchronously; visibility changes happen later in the listener callbacks.
        adView.loadAd(adRequest);
    }

    public void showAd(final String url) {
        // Each call builds a new interstitial and replaces the one held in interstitialAd.
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(StringTables.get(241));

        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice(StringTables.get(242));
        AdRequest adRequest = builder.build();
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Reads interstitialAd when the callback runs, so after a repeated showAd call it shows
                // the newest interstitial.
                interstitialAdOf(AdsManager.this).show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        });
        // Nothing is shown here; display waits for onAdLoaded, and a failed load shows nothing.
        interstitialAd.loadAd(adRequest);

    }

}
