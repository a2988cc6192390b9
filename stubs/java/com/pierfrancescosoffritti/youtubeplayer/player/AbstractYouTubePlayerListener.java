// Stand-in for com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener
// (android-youtube-player 7.x): a listener whose events do nothing unless overridden.
package com.pierfrancescosoffritti.youtubeplayer.player;

public abstract class AbstractYouTubePlayerListener implements YouTubePlayerListener {
    @Override
    public void onReady() {
    }

    @Override
    public void onVideoId(String videoId) {
    }
}
