// Stand-in for com.google.android.exoplayer2.trackselection.TrackSelector (ExoPlayer 2.9, not served): selects the tracks a player's renderers play. The player calls
// selectTracks with its renderer types once the source is ready (the library passes renderer
// capabilities and the source's track groups).
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
    public abstract void selectTracks(int[] rendererTypes);
}
