// Stand-in for com.google.android.exoplayer2.source.MediaSource (ExoPlayer 2.9, not served): a source of media to play.
package com.google.android.exoplayer2.source;

import java.io.IOException;

public interface MediaSource {
    /** Throws the error met while reading the source's information, if any. */
    void maybeThrowSourceInfoRefreshError() throws IOException;
}
