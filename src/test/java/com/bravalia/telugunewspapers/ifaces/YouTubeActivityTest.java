/*
 * Robolectric test that opens the YouTube screen with a video id, then checks both the embedded
 * player and the list of more videos loaded from the playlist the server returns. It depends on
 * StubServer being started before the screen is built, and it waits on conditions rather than
 * draining the looper a fixed number of times.
 */
package com.bravalia.telugunewspapers.ifaces;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.bravalia.telugunewspapers.R;
import com.bravalia.telugunewspapers.StubServer;
import com.pierfrancescosoffritti.youtubeplayer.player.WebViewYouTubePlayer;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.text.labels.StringTables;
import app.video.list.adapter.VideoRowAdapter;

@RunWith(RobolectricTestRunner.class)
public class YouTubeActivityTest {

    @Test
    public void playsTheVideoOfTheIntentAndListsMoreFromTheConfiguredPlaylist() throws Exception {
        // Started before the activity is built, since the screen requests its playlist as part of
        // setup().
        StubServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YouTubeActivity.class)
                .putExtra(StringTables.get(556), "abc");
        YouTubeActivity activity = Robolectric.buildActivity(YouTubeActivity.class, intent).setup().get();
        // The test goes on only once all three playlist entries have arrived.
        StubServer.idleUntil(() -> activity.videos.size() == 3);

        // A one-element array lets the callback lambda store the player, since a lambda cannot
        // assign a local variable.
        YouTubePlayer[] player = new YouTubePlayer[1];
        ((YouTubePlayerView) activity.findViewById(R.id.ou)).initialize(p -> player[0] = p, true);
        StubServer.idleUntil(() -> player[0] != null);
        // The id passed in the intent extra, "abc", must be the one the WebView player was given.
        assertEquals("abc", ((WebViewYouTubePlayer) player[0]).getVideoId());

        // Three videos make a single adapter item, because each row holds three of them.
        assertEquals(1, activity.recyclerView.getAdapter().getItemCount());
        VideoRowAdapter.VideoHolder row = activity.adapter.onCreateViewHolder(activity.recyclerView, 0);
        activity.adapter.onBindViewHolder(row, 0);
        // Binding row 0 fills its third slot from the third video of the feed.
        assertEquals("Clip three", row.title3.getText().toString());
    }
}
