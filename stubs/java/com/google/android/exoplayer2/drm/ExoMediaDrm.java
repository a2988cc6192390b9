// Stand-in for com.google.android.exoplayer2.drm.ExoMediaDrm (ExoPlayer 2.9, not served): a media DRM.
package com.google.android.exoplayer2.drm;

public interface ExoMediaDrm<T extends ExoMediaCrypto> {
    void release();
}
