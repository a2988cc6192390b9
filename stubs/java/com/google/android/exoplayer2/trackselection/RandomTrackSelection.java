// Stand-in for com.google.android.exoplayer2.trackselection.RandomTrackSelection (ExoPlayer 2.9, not served): a selection that picks tracks at random.
package com.google.android.exoplayer2.trackselection;

public final class RandomTrackSelection {
    private RandomTrackSelection() {
    }

    public static final class Factory implements TrackSelection.Factory {
    }
}
