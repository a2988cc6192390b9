/*
 * Google API client callback that, when a connection attempt fails, completes the shared result
 * future with a RuntimeException while it holds the connector's lock.
 */
package app.core.common.internal.runtime.support;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class ConnectionFailureListener implements GoogleApiClient.OnConnectionFailedListener {
    public final ServiceConnector connector;
    public final ResultFuture resultFuture;

    public ConnectionFailureListener(ServiceConnector connector, ResultFuture resultFuture) {
        this.connector = connector;
        this.resultFuture = resultFuture;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // Synchronizes on the lock object taken from the connector; the ConnectionResult details
        // are dropped, so every failure gives the same message.
        synchronized (ServiceConnector.getLock(this.connector)) {
            this.resultFuture.setException(new RuntimeException("Connection failed."));
        }
    }
}
