// Stand-in for com.google.android.exoplayer2.source.BehindLiveWindowException (ExoPlayer 2.9, not served): thrown when playback falls behind a live stream's window.
package com.google.android.exoplayer2.source;

import java.io.IOException;

public final class BehindLiveWindowException extends IOException {
}
