// Stand-in for com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifestParser (ExoPlayer 2.9, not served): parses SmoothStreaming manifests.
package com.google.android.exoplayer2.source.smoothstreaming.manifest;

import com.google.android.exoplayer2.upstream.ParsingLoadable;

public class SsManifestParser implements ParsingLoadable.Parser {
}
