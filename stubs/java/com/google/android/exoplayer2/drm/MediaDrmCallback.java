// Stand-in for com.google.android.exoplayer2.drm.MediaDrmCallback (ExoPlayer 2.9, not served): performs the key and provisioning requests of a DRM session.
package com.google.android.exoplayer2.drm;

public interface MediaDrmCallback {
}
