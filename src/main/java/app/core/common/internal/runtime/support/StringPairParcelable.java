/*
 * Parcelable holder for two strings, written in SafeParcel format under field ids 1 and 2 and
 * rebuilt from a Parcel through the CREATOR instance.
 */
package app.core.common.internal.runtime.support;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class StringPairParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new StringPairParcelableCreator();
    public final String first;
    public final String second;

    public StringPairParcelable(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must be handed to finishObjectHeader, which writes the
        // object's total size once both fields are known.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // These field ids must match the ones the creator reads; with false, a null string is not
        // written as a field.
        SafeParcelWriter.writeString(parcel, 1, this.first, false);
        SafeParcelWriter.writeString(parcel, 2, this.second, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
