// Stand-in for com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistParserFactory (ExoPlayer 2.9, not served): HLS playlist parsers keeping the given streams.
package com.google.android.exoplayer2.source.hls.playlist;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.List;

public final class DefaultHlsPlaylistParserFactory implements HlsPlaylistParserFactory {
    private final List<StreamKey> streamKeys;

    public DefaultHlsPlaylistParserFactory(List<StreamKey> streamKeys) {
        this.streamKeys = streamKeys;
    }
}
