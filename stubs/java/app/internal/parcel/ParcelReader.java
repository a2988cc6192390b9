// Stand-in for the renamed SafeParcelReader (play-services-basement), to which it hands each call.
package app.internal.parcel;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelReader {
  public static int readObjectEnd(Parcel parcel) {
    return SafeParcelReader.validateObjectHeader(parcel);
  }

  public static int readHeader(Parcel parcel) {
    return SafeParcelReader.readHeader(parcel);
  }

  public static int getFieldId(int header) {
    return SafeParcelReader.getFieldId(header);
  }

  public static boolean readBoolean(Parcel parcel, int header) {
    return SafeParcelReader.readBoolean(parcel, header);
  }

  public static IBinder readBinder(Parcel parcel, int header) {
    return SafeParcelReader.readIBinder(parcel, header);
  }

  public static void skipField(Parcel parcel, int header) {
    SafeParcelReader.skipUnknownField(parcel, header);
  }

  public static void ensureAtEnd(Parcel parcel, int end) {
    SafeParcelReader.ensureAtEnd(parcel, end);
  }
}
