// Stand-in for com.google.android.exoplayer2.trackselection.MappingTrackSelector (ExoPlayer 2.9, not served): maps a source's track groups onto the renderers. The
// sources here have no tracks, so each renderer is mapped an empty group array.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroupArray;

public abstract class MappingTrackSelector extends TrackSelector {
    private MappedTrackInfo currentMappedTrackInfo;

    public final MappedTrackInfo getCurrentMappedTrackInfo() {
        return currentMappedTrackInfo;
    }

    @Override
    public final void selectTracks(int[] rendererTypes) {
        TrackGroupArray[] trackGroups = new TrackGroupArray[rendererTypes.length];
        for (int i = 0; i < trackGroups.length; i++) {
            trackGroups[i] = TrackGroupArray.EMPTY;
        }
        currentMappedTrackInfo = new MappedTrackInfo(rendererTypes.clone(), trackGroups);
    }

    public static final class MappedTrackInfo {
        public static final int RENDERER_SUPPORT_NO_TRACKS = 0;
        public static final int RENDERER_SUPPORT_PLAYABLE_TRACKS = 3;

        private final int[] rendererTrackTypes;
        private final TrackGroupArray[] rendererTrackGroups;

        MappedTrackInfo(int[] rendererTrackTypes, TrackGroupArray[] rendererTrackGroups) {
            this.rendererTrackTypes = rendererTrackTypes;
            this.rendererTrackGroups = rendererTrackGroups;
        }

        public int getRendererCount() {
            return rendererTrackTypes.length;
        }

        public int getRendererType(int rendererIndex) {
            return rendererTrackTypes[rendererIndex];
        }

        public TrackGroupArray getTrackGroups(int rendererIndex) {
            return rendererTrackGroups[rendererIndex];
        }

        /** The best support of the renderers of this track type for their tracks. */
        public int getTypeSupport(int trackType) {
            int support = RENDERER_SUPPORT_NO_TRACKS;
            for (int i = 0; i < rendererTrackTypes.length; i++) {
                if (rendererTrackTypes[i] == trackType && rendererTrackGroups[i].length > 0) {
                    support = RENDERER_SUPPORT_PLAYABLE_TRACKS;
                }
            }
            return support;
        }
    }
}
