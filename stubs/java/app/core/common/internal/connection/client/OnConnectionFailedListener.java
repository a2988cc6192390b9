// Stand-in for the SDK runtime's renamed GoogleApiClient.OnConnectionFailedListener.
package app.core.common.internal.connection.client;

import app.core.common.internal.connection.ConnectionResult;

public interface OnConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
