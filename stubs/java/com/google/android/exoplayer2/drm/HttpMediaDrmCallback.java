// Stand-in for com.google.android.exoplayer2.drm.HttpMediaDrmCallback (ExoPlayer 2.9, not served): key requests over HTTP to a license server.
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.util.HashMap;
import java.util.Map;

public final class HttpMediaDrmCallback implements MediaDrmCallback {
    private final String defaultLicenseUrl;
    private final HttpDataSource.Factory dataSourceFactory;
    private final Map<String, String> keyRequestProperties = new HashMap<>();

    public HttpMediaDrmCallback(String defaultLicenseUrl, HttpDataSource.Factory dataSourceFactory) {
        this.defaultLicenseUrl = defaultLicenseUrl;
        this.dataSourceFactory = dataSourceFactory;
    }

    /**
     * Null names and values are accepted here; the library method rejects both.
     */
    public void setKeyRequestProperty(String name, String value) {
        keyRequestProperties.put(name, value);
    }
}
