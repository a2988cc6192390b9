// Stand-in for the SDK runtime's renamed AbstractSafeParcelable (play-services-basement).
package app.core.common.internal.connection.client.parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class BaseParcelable extends AbstractSafeParcelable {
}
