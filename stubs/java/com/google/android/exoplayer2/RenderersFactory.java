// Stand-in for com.google.android.exoplayer2.RenderersFactory (ExoPlayer 2.9, not served): builds the renderers of a player.
package com.google.android.exoplayer2;

public interface RenderersFactory {
}
