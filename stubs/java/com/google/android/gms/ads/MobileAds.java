// Stand-in for com.google.android.gms.ads.MobileAds (play-services-ads before 20.0): initialisation
// that only records the app id.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static String applicationId;

    private MobileAds() {
    }

    public static void initialize(Context context, String appId) {
        applicationId = appId;
    }
}
