/*
 * Turns a future's outcome into native ad listener calls. Success notifies the listener while
 * holding the loader's monitor. Failure first sends a converted error to the config's error
 * listener, then records the throwable, then notifies the listener without that lock.
 */
package com.example.ads.sdk.internal.core;

import com.google.common.util.concurrent.FutureCallback;

public final class NativeAdLoaderCallback implements FutureCallback {
  public final NativeAdLoadListener listener;
  public final AdLoadConfig adConfig;
  public final NativeAdLoader lock;

  public NativeAdLoaderCallback(
      NativeAdLoader lock, NativeAdLoadListener listener, AdLoadConfig adConfig) {
    this.lock = lock;
    this.listener = listener;
    this.adConfig = adConfig;
  }

  @Override
  public final void onSuccess(Object result) {
    // A result that is not a LoadedAd throws ClassCastException here.
    LoadedAd loadedAd = (LoadedAd) result;
    synchronized (lock) {
      listener.onAdLoaded(loadedAd);
    }
  }

  @Override
  public final void onFailure(Throwable throwable) {
    adConfig.getErrorListener().onError(AdErrors.fromThrowable(throwable));
    CrashReporter.report(throwable, "NativeAdLoader.onFailure");
    listener.onAdFailedToLoad();
  }
}
