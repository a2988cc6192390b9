// Stand-in for com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory (ExoPlayer 2.9, not served): creates HLS playlist parsers.
package com.google.android.exoplayer2.source.hls.playlist;

public interface HlsPlaylistParserFactory {
}
