// Stand-in for com.google.android.exoplayer2.drm.FrameworkMediaCrypto (ExoPlayer 2.9, not served): the framework's media crypto.
package com.google.android.exoplayer2.drm;

public final class FrameworkMediaCrypto implements ExoMediaCrypto {
}
