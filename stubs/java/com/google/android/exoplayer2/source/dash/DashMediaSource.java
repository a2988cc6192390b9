// Stand-in for com.google.android.exoplayer2.source.dash.DashMediaSource (ExoPlayer 2.9, not served): a streamed media source; it loads no manifest and so meets no error.
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.ParsingLoadable;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public final class DashMediaSource implements MediaSource {
    private final Uri uri;

    private DashMediaSource(Uri uri) {
        this.uri = uri;
    }

    /**
     * Never throws, as no manifest is loaded; the library rethrows a failed manifest load.
     */
    @Override
    public void maybeThrowSourceInfoRefreshError() {
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;
        private ParsingLoadable.Parser parser;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public Factory setManifestParser(ParsingLoadable.Parser parser) {
            this.parser = parser;
            return this;
        }

        public DashMediaSource createMediaSource(Uri uri) {
            return new DashMediaSource(uri);
        }
    }
}
