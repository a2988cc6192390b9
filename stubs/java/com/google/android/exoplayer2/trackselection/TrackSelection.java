// Stand-in for com.google.android.exoplayer2.trackselection.TrackSelection (ExoPlayer 2.9, not served): a selection of tracks, and its factory.
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {
    interface Factory {
    }
}
