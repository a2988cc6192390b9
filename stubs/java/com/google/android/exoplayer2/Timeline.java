// Stand-in for com.google.android.exoplayer2.Timeline (ExoPlayer 2.9, not served): the structure of the media being played.
package com.google.android.exoplayer2;

public abstract class Timeline {
}
