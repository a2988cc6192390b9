// Stand-in for the ads SDK's internal remote ad service (a Binder interface).
package sdk.ads.mobile.client.core.internal;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface AdService {
    boolean isReady(IObjectWrapper context) throws RemoteException;
}
