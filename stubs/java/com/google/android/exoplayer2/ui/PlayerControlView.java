// Stand-in for com.google.android.exoplayer2.ui.PlayerControlView (ExoPlayer 2.9, not served): the playback controls (here the app's own views inside it); show and hide
// tell the visibility listener.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PlayerControlView extends FrameLayout {
    private VisibilityListener visibilityListener;

    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }

    public PlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVisibilityListener(VisibilityListener listener) {
        this.visibilityListener = listener;
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    /**
     * Stays shown; the library view hides itself again after its show timeout, five seconds by
     * default.
     */
    public void show() {
        setVisibilityAndTell(VISIBLE);
    }

    public void hide() {
        setVisibilityAndTell(GONE);
    }

    private void setVisibilityAndTell(int visibility) {
        if (getVisibility() != visibility) {
            setVisibility(visibility);
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChange(visibility);
            }
        }
    }
}
