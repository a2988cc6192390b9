// Stand-in for com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer (android-youtube-player
// 7.x): the player handed over by YouTubePlayerView.initialize.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayer {
    void loadVideo(String videoId, float startSeconds);

    boolean addListener(YouTubePlayerListener listener);
}
