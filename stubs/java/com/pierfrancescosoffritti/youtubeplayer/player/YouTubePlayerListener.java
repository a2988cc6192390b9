// Stand-in for com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerListener
// (android-youtube-player 7.x): the player's events.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerListener {
    void onReady();

    void onVideoId(String videoId);
}
