package app.binder.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.internal.parcel.ParcelReader;

public final class ParcelCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel source) {
    // Used as an end position compared with dataPosition, not as a byte count.
    int parcelableSize = ParcelReader.readObjectEnd(source);
    // Fields missing from the parcel keep these defaults: false and null binders.
    boolean booleanField = false;
    IBinder binderField = null;
    IBinder binderField2 = null;
    while (source.dataPosition() < parcelableSize) {
      int readInt = ParcelReader.readHeader(source);
      switch (ParcelReader.getFieldId(readInt)) {
        case 1:
          booleanField = ParcelReader.readBoolean(source, readInt);
          break;
        case 2:
          binderField = ParcelReader.readBinder(source, readInt);
          break;
        case 3:
          binderField2 = ParcelReader.readBinder(source, readInt);
          break;
        // Unrecognized field ids are skipped instead of ending the loop.
        default:
          ParcelReader.skipField(source, readInt);
      }
    }
    ParcelReader.ensureAtEnd(source, parcelableSize);
    return new ParcelableBinderPair(
        booleanField, binderField, binderField2);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ParcelableBinderPair[size];
  }

}
