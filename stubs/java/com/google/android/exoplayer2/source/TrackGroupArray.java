// Stand-in for com.google.android.exoplayer2.source.TrackGroupArray (ExoPlayer 2.9, not served): the track groups of a renderer or source.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    public final int length;

    public TrackGroupArray() {
        length = 0;
    }
}
