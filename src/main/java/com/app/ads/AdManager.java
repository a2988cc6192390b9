package com.app.ads;

public class AdManager {

    public static AdManager instance;
    public com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig;

    public AdManager() {
        remoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
    }

    /**
     * Creates the shared instance on first call; the second null check inside the lock stops two
     * threads that both saw null from each building one.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /** Holds no Context, so no ad view can be loaded; the ad unit is not used. */
    public void loadAd(String adUnitId) {
    }
}
