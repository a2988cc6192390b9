// Stand-in for com.google.android.exoplayer2.source.ads.AdsLoader (ExoPlayer 2.9, not served): loads ads for an AdsMediaSource.
package com.google.android.exoplayer2.source.ads;

public interface AdsLoader {
    void release();
}
