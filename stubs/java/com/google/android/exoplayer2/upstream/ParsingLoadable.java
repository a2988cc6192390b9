// Stand-in for com.google.android.exoplayer2.upstream.ParsingLoadable (ExoPlayer 2.9, not served): a loadable parsed by a parser.
package com.google.android.exoplayer2.upstream;

public final class ParsingLoadable {
    private ParsingLoadable() {
    }

    public interface Parser {
    }
}
