// Stand-in for the SDK runtime's renamed com.google.android.gms.common.ConnectionResult; no member is used.
package app.core.common.internal.connection;

public class ConnectionResult {
}
