// Stand-in for com.google.android.exoplayer2.drm.UnsupportedDrmException (ExoPlayer 2.9, not served): thrown when the DRM scheme is not supported.
package com.google.android.exoplayer2.drm;

public final class UnsupportedDrmException extends Exception {
    public static final int REASON_UNSUPPORTED_SCHEME = 1;

    public final int reason;

    public UnsupportedDrmException(int reason) {
        this.reason = reason;
    }
}
