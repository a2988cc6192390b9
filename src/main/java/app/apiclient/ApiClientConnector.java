/*
 * Wraps a GoogleApiClient, calling its connect and disconnect reflectively on its runtime class
 * and printing, not rethrowing, any failure.
 */
package app.apiclient;

import com.google.android.gms.common.api.GoogleApiClient;

public class ApiClientConnector {

    public final GoogleApiClient client;

    public final Class clientClass;

    public ApiClientConnector(final GoogleApiClient client) {
        this.client = client;
        // A null client throws NullPointerException here.
        this.clientClass = client.getClass();
    }

    public GoogleApiClient getClient() {
        return client;
    }

    public void disconnect() {
        try {
            clientClass.getMethod("disconnect").invoke(client);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void connect() {
        try {
            // Failures here, including exceptions thrown by connect itself, reach callers only as
            // a printed stack trace.
            clientClass.getMethod("connect").invoke(client);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
