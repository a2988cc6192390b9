// Stand-in for the ads SDK's internal logger: errors go to android.util.Log.
package com.example.ads.sdk.internal.core;

import android.util.Log;

public final class AdLogger {
  public static final String TAG = "Ads";

  public static void error(String message, Throwable throwable) {
    Log.e(TAG, message, throwable);
  }
}
