package com.app.ads;

public interface NetworkStateListener {
    /**
     * Called with true when the device has a connected network, false otherwise.
     */
    void onNetworkChanged(boolean connected);
}
