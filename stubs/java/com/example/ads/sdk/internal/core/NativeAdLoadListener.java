// Stand-in for the ads SDK's internal NativeAdLoadListener interface.
package com.example.ads.sdk.internal.core;

public interface NativeAdLoadListener {
  void onAdLoaded(LoadedAd ad);

  void onAdFailedToLoad();
}
