// Stand-in for com.google.android.exoplayer2.PlaybackPreparer (ExoPlayer 2.9, not served): prepares playback again when the user asks (e.g. retry).
package com.google.android.exoplayer2;

public interface PlaybackPreparer {
    void preparePlayback();
}
