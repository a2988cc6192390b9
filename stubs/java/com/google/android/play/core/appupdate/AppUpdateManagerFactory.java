// Stand-in for Play Core 1.x (com.google.android.play:core, in-app updates), not served by Maven Central:
// only the members the app calls.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }
}
