// Stand-in for com.google.android.exoplayer2.source.dash.manifest.DashManifestParser (ExoPlayer 2.9, not served): parses DASH manifests.
package com.google.android.exoplayer2.source.dash.manifest;

import com.google.android.exoplayer2.upstream.ParsingLoadable;

public class DashManifestParser implements ParsingLoadable.Parser {
}
