// Stand-in for com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView
// (android-youtube-player 7.x): an empty frame holding one WebViewYouTubePlayer; initialize hands it
// over on the main thread, then its listeners hear onReady.
package com.pierfrancescosoffritti.youtubeplayer.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout {
    private final WebViewYouTubePlayer youTubePlayer = new WebViewYouTubePlayer();

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(final YouTubePlayerInitListener initListener, boolean handleNetworkEvents) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initListener.onInitSuccess(youTubePlayer);
            youTubePlayer.onReady();
        });
    }
}
