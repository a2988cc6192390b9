// Stand-in for com.google.android.exoplayer2.offline.FilteringManifestParser (ExoPlayer 2.9, not served): a manifest parser that keeps only the given streams (all when null).
package com.google.android.exoplayer2.offline;

import com.google.android.exoplayer2.upstream.ParsingLoadable;

import java.util.List;

public final class FilteringManifestParser implements ParsingLoadable.Parser {
    private final ParsingLoadable.Parser parser;
    private final List<StreamKey> streamKeys;

    public FilteringManifestParser(ParsingLoadable.Parser parser, List<StreamKey> streamKeys) {
        this.parser = parser;
        this.streamKeys = streamKeys;
    }
}
