// Stand-in for Play Core 1.x (com.google.android.play:core, in-app updates), not served by Maven Central:
// only the members the app calls.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private final int updateAvailability;

    AppUpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    /** No update flow can start without an available update. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return false;
    }
}
