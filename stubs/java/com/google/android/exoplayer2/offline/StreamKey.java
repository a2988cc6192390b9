// Stand-in for com.google.android.exoplayer2.offline.StreamKey (ExoPlayer 2.9, not served): a key naming one stream of a manifest.
package com.google.android.exoplayer2.offline;

public final class StreamKey {
}
