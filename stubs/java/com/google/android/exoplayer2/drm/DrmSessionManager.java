// Stand-in for com.google.android.exoplayer2.drm.DrmSessionManager (ExoPlayer 2.9, not served): manages DRM sessions.
package com.google.android.exoplayer2.drm;

public interface DrmSessionManager<T extends ExoMediaCrypto> {
}
