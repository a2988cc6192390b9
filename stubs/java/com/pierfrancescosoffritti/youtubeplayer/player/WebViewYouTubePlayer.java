// Stand-in for com.pierfrancescosoffritti.youtubeplayer.player.WebViewYouTubePlayer
// (android-youtube-player 7.x): plays nothing; it becomes ready on the main thread, tells its
// listeners onReady, and loadVideo keeps the id and tells them onVideoId.
package com.pierfrancescosoffritti.youtubeplayer.player;

import java.util.ArrayList;
import java.util.List;

public class WebViewYouTubePlayer implements YouTubePlayer {
    private final List<YouTubePlayerListener> listeners = new ArrayList<>();
    private String videoId;

    @Override
    public void loadVideo(String videoId, float startSeconds) {
        this.videoId = videoId;
        for (YouTubePlayerListener listener : new ArrayList<>(listeners)) {
            listener.onVideoId(videoId);
        }
    }

    @Override
    public boolean addListener(YouTubePlayerListener listener) {
        return listeners.add(listener);
    }

    void onReady() {
        for (YouTubePlayerListener listener : new ArrayList<>(listeners)) {
            listener.onReady();
        }
    }

    /** Not in the library: the id of the loaded video, for tests (the real player shows it). */
    public String getVideoId() {
        return videoId;
    }
}
