// Stand-in for com.google.android.exoplayer2.trackselection.DefaultTrackSelector (ExoPlayer 2.9, not served): the default selector, with its parameters.
package com.google.android.exoplayer2.trackselection;

import android.os.Parcel;
import android.os.Parcelable;

public class DefaultTrackSelector extends MappingTrackSelector {
    private final TrackSelection.Factory adaptiveTrackSelectionFactory;
    private Parameters parameters = new ParametersBuilder().build();

    public DefaultTrackSelector(TrackSelection.Factory adaptiveTrackSelectionFactory) {
        this.adaptiveTrackSelectionFactory = adaptiveTrackSelectionFactory;
    }

    /**
     * Only stores the parameters; the library also invalidates the current selection when they
     * differ.
     */
    public void setParameters(Parameters parameters) {
        if (parameters == null) {
            throw new NullPointerException();
        }
        this.parameters = parameters;
    }

    public Parameters getParameters() {
        return parameters;
    }

    public static final class ParametersBuilder {
        public Parameters build() {
            return new Parameters();
        }
    }

    public static final class Parameters implements Parcelable {
        public static final Creator<Parameters> CREATOR = new Creator<Parameters>() {
            @Override
            public Parameters createFromParcel(Parcel in) {
                return new Parameters();
            }

            @Override
            public Parameters[] newArray(int size) {
                return new Parameters[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes nothing, so a parceled copy comes back as defaults; the library writes every
         * field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
