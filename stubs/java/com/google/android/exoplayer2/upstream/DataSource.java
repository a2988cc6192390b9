// Stand-in for com.google.android.exoplayer2.upstream.DataSource (ExoPlayer 2.9, not served): a source of data, and its factory.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
