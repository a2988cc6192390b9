/*
 * Starts playback once the YouTube player reports it is ready. onReady reads a video id from the
 * intent that launched the activity and loads that video into this listener's player.
 */
package app.newspaper.home.video;

import android.content.Intent;

import com.bravalia.telugunewspapers.ifaces.YouTubeActivity;
import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer;

import app.text.labels.StringTables;

public class VideoReadyListener extends AbstractYouTubePlayerListener {
    public final YouTubeActivity activity;
    public final YouTubePlayer player;

    public VideoReadyListener(YouTubeActivity activity, YouTubePlayer player) {
        this.activity = activity;
        this.player = player;
    }

    @Override
    public void onReady() {
        Intent intent = activity.getIntent();
        // If the intent lacks this extra, getStringExtra returns null, and that null is passed on
        // to loadVideo.
        String videoId = intent.getStringExtra(StringTables.getString(681));
        // 0.0F is the start time in seconds, so playback begins at the start of the video.
        player.loadVideo(videoId, 0.0F);
    }
}
