// Stand-in for the binder library's internal ParcelableBinderPair (what ParcelCreator reads); no member is used.
package app.binder.parcel;

import android.os.IBinder;

public class ParcelableBinderPair {
  public ParcelableBinderPair(boolean flag, IBinder first, IBinder second) {
  }
}
