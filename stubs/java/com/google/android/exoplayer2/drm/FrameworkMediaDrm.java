// Stand-in for com.google.android.exoplayer2.drm.FrameworkMediaDrm (ExoPlayer 2.9, not served): the framework's MediaDrm. This stand-in decrypts nothing, so every
// scheme is unsupported.
package com.google.android.exoplayer2.drm;

import java.util.UUID;

public final class FrameworkMediaDrm implements ExoMediaDrm<FrameworkMediaCrypto> {
    private FrameworkMediaDrm() {
    }

    public static FrameworkMediaDrm newInstance(UUID uuid) throws UnsupportedDrmException {
        throw new UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME);
    }

    @Override
    public void release() {
    }
}
