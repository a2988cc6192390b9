// Stand-in for com.google.android.exoplayer2.source.hls.HlsMediaSource (ExoPlayer 2.9, not served): a streamed media source; it loads no manifest and so meets no error.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public final class HlsMediaSource implements MediaSource {
    private final Uri uri;

    private HlsMediaSource(Uri uri) {
        this.uri = uri;
    }

    /**
     * Never throws, as no playlist is loaded; the library rethrows a failed playlist load.
     */
    @Override
    public void maybeThrowSourceInfoRefreshError() {
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;
        private HlsPlaylistParserFactory parser;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public Factory setPlaylistParserFactory(HlsPlaylistParserFactory parser) {
            this.parser = parser;
            return this;
        }

        public HlsMediaSource createMediaSource(Uri uri) {
            return new HlsMediaSource(uri);
        }
    }
}
