// Stand-in for com.google.android.exoplayer2.ui.DebugTextViewHelper (ExoPlayer 2.9, not served): shows the player's state in a TextView while started.
package com.google.android.exoplayer2.ui;

import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.Locale;

public class DebugTextViewHelper implements Player.EventListener {
    private final SimpleExoPlayer player;
    private final TextView textView;
    private boolean started;

    public DebugTextViewHelper(SimpleExoPlayer player, TextView textView) {
        this.player = player;
        this.textView = textView;
    }

    public final void start() {
        if (started) {
            return;
        }
        started = true;
        player.addListener(this);
        updateTextView();
    }

    public final void stop() {
        if (!started) {
            return;
        }
        started = false;
        player.removeListener(this);
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        updateTextView();
    }

    /**
     * Text changes only on state changes; the library also refreshes every second and adds video
     * and audio format details.
     */
    private void updateTextView() {
        textView.setText(String.format(Locale.US, "playWhenReady:%s playbackState:%d window:%d",
                player.getPlayWhenReady(), player.getPlaybackState(), player.getCurrentWindowIndex()));
    }
}
