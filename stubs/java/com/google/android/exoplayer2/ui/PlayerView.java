// Stand-in for com.google.android.exoplayer2.ui.PlayerView (ExoPlayer 2.9, not served): shows a player: no video surface, an overlay frame and the controller
// (the PlayerControlView among its children); a touch shows or hides the controller.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.PlaybackPreparer;
import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    private final FrameLayout overlayFrameLayout;
    private PlayerControlView controller;
    private PlayerControlView.VisibilityListener controllerVisibilityListener;
    private Player player;
    private PlaybackPreparer playbackPreparer;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        overlayFrameLayout = new FrameLayout(context);
        addView(overlayFrameLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof PlayerControlView) {
                controller = (PlayerControlView) child;
                controller.setVisibilityListener(controllerVisibilityListener);
            }
        }
    }

    public void setControllerVisibilityListener(PlayerControlView.VisibilityListener listener) {
        controllerVisibilityListener = listener;
        if (controller != null) {
            controller.setVisibilityListener(listener);
        }
    }

    /**
     * Only stores the player; the library also attaches its video surface and listeners and hands
     * the player to the controller.
     */
    public void setPlayer(Player player) {
        this.player = player;
    }

    /**
     * Only stored; the library passes the preparer on to the controller.
     */
    public void setPlaybackPreparer(PlaybackPreparer playbackPreparer) {
        this.playbackPreparer = playbackPreparer;
    }

    public FrameLayout getOverlayFrameLayout() {
        return overlayFrameLayout;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (controller == null || player == null || event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (controller.isVisible()) {
            controller.hide();
        } else {
            controller.show();
        }
        return true;
    }
}
