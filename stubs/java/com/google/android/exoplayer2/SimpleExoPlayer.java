// Stand-in for com.google.android.exoplayer2.SimpleExoPlayer (ExoPlayer 2.9, not served): a player that decodes and renders nothing. prepare reports BUFFERING, then on the
// main thread READY with no tracks, or an error when the source cannot be read (a missing local file).
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Nothing is decoded or played: prepare only asks the source for a refresh error, and neither
 * position nor state moves on past READY by itself. Unlike ExoPlayer, onTimelineChanged and
 * analytics listeners are never called, and a failure sets IDLE without onPlayerStateChanged.
 */
public class SimpleExoPlayer implements Player {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Player.EventListener> listeners = new ArrayList<>();
    private final List<AnalyticsListener> analyticsListeners = new ArrayList<>();
    private final TrackSelector trackSelector;
    private final int[] rendererTypes = DefaultRenderersFactory.RENDERER_TYPES;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private int windowIndex;
    private long position;
    private ExoPlaybackException playbackError;
    private boolean released;

    SimpleExoPlayer(RenderersFactory renderersFactory, TrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(Player.EventListener listener) {
        listeners.remove(listener);
    }

    public void addAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.add(listener);
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            notifyState();
        }
    }

    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    public long getContentPosition() {
        return position;
    }

    public ExoPlaybackException getPlaybackError() {
        return playbackError;
    }

    public int getRendererType(int index) {
        return rendererTypes[index];
    }

    public void seekTo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.position = positionMs;
    }

    public void prepare(final MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        if (resetPosition) {
            windowIndex = 0;
            position = 0;
        }
        playbackError = null;
        playbackState = STATE_BUFFERING;
        notifyState();
        handler.post(() -> {
            if (released) {
                return;
            }
            try {
                mediaSource.maybeThrowSourceInfoRefreshError();
            } catch (IOException e) {
                playbackError = ExoPlaybackException.createForSource(e);
                playbackState = STATE_IDLE;
                for (Player.EventListener listener : new ArrayList<>(listeners)) {
                    listener.onPlayerError(playbackError);
                }
                return;
            }
            trackSelector.selectTracks(rendererTypes);
            for (Player.EventListener listener : new ArrayList<>(listeners)) {
                listener.onTracksChanged(TrackGroupArray.EMPTY, new TrackSelectionArray());
            }
            playbackState = STATE_READY;
            notifyState();
        });
    }

    public void release() {
        released = true;
        listeners.clear();
        analyticsListeners.clear();
        playbackState = STATE_IDLE;
    }

    private void notifyState() {
        for (Player.EventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }
}
