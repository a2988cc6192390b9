// Stand-in for com.google.android.exoplayer2.drm.ExoMediaCrypto (ExoPlayer 2.9, not served): a media crypto.
package com.google.android.exoplayer2.drm;

public interface ExoMediaCrypto {
}
