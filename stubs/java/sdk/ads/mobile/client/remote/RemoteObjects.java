// Stand-in for the ads SDK's renamed com.google.android.gms.dynamic.ObjectWrapper (play-services-basement).
package sdk.ads.mobile.client.remote;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class RemoteObjects {
    public static IObjectWrapper wrap(Object object) {
        return ObjectWrapper.wrap(object);
    }
}
