// Stand-in for com.google.android.exoplayer2.drm.DefaultDrmSessionManager (ExoPlayer 2.9, not served): the default DRM session manager.
package com.google.android.exoplayer2.drm;

import java.util.HashMap;
import java.util.UUID;

/**
 * Only stores its arguments; the library constructor also rejects a null UUID.
 */
public class DefaultDrmSessionManager<T extends ExoMediaCrypto> implements DrmSessionManager<T> {
    private final UUID uuid;
    private final ExoMediaDrm<T> mediaDrm;
    private final MediaDrmCallback callback;
    private final HashMap<String, String> optionalKeyRequestParameters;
    private final boolean multiSession;

    public DefaultDrmSessionManager(UUID uuid, ExoMediaDrm<T> mediaDrm, MediaDrmCallback callback,
            HashMap<String, String> optionalKeyRequestParameters, boolean multiSession) {
        this.uuid = uuid;
        this.mediaDrm = mediaDrm;
        this.callback = callback;
        this.optionalKeyRequestParameters = optionalKeyRequestParameters;
        this.multiSession = multiSession;
    }
}
