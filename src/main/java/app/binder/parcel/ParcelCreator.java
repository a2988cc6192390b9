/*
 * Rebuilds a ParcelableBinderPair from a SafeParcel-encoded Parcel. It reads the object header to
 * find where the object's data ends, then reads tagged fields until that point. Field 1 becomes a
 * boolean, fields 2 and 3 become binders, and any other id is skipped.
 */
package app.binder.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel source) {
    int objectEnd = SafeParcelReader.validateObjectHeader(source);
    boolean booleanField = false;
    IBinder binderField = null;
    IBinder binderField2 = null;
    // Fields may arrive in any order. Absent ones keep false or null, and a repeated id overwrites
    // the earlier value.
    while (source.dataPosition() < objectEnd) {
      int readInt = SafeParcelReader.readHeader(source);
      switch (SafeParcelReader.getFieldId(readInt)) {
        case 1:
          booleanField = SafeParcelReader.readBoolean(source, readInt);
          break;
        case 2:
          binderField = SafeParcelReader.readIBinder(source, readInt);
          break;
        case 3:
          binderField2 = SafeParcelReader.readIBinder(source, readInt);
          break;
        default:
          // Uses the header's length to skip past a field with an unrecognised id.
          SafeParcelReader.skipUnknownField(source, readInt);
      }
    }
    // Fails if reading did not stop exactly at objectEnd.
    SafeParcelReader.ensureAtEnd(source, objectEnd);
    return new ParcelableBinderPair(
        booleanField, binderField, binderField2);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ParcelableBinderPair[size];
  }

}
