/*
 * Turns each received broadcast into one boolean call on the listener given at construction; the
 * activity holding the receiver registers it.
 */
package com.bravalia.telugunewspapers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.app.ads.NetworkStateListener;

public class NetworkChangeReceiver extends BroadcastReceiver {

    private final NetworkStateListener listener;

    public NetworkChangeReceiver(NetworkStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network counts as disconnected, and the null check keeps isConnected from
        // being called on null.
        listener.onNetworkChanged(info != null && info.isConnected());
    }
}
