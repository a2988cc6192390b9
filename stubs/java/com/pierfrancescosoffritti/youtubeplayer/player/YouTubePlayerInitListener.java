// Stand-in for com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerInitListener
// (android-youtube-player 7.x): hears the player once it exists.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerInitListener {
    void onInitSuccess(YouTubePlayer youTubePlayer);
}
