// Stand-in for the ads SDK's internal CrashReporter: each report goes to android.util.Log.
package com.example.ads.sdk.internal.core;

import android.util.Log;

public final class CrashReporter {
  public static void report(Throwable throwable, String where) {
    Log.e("CrashReporter", where, throwable);
  }
}
