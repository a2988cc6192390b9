// Stand-in for com.google.android.exoplayer2.upstream.HttpDataSource (ExoPlayer 2.9, not served): an HTTP data source, and its factory.
package com.google.android.exoplayer2.upstream;

public interface HttpDataSource extends DataSource {
    interface Factory extends DataSource.Factory {
    }
}
