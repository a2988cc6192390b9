/*
 * Robolectric tests for the videos tab of the entry screen. The setup opens the tab through the
 * bottom navigation, finds the list fragment in its container and waits for its three videos to
 * load; every test then works on that shared fragment and host activity. The tests cover the row
 * layout and the intent a tap starts, a failed feed request, and a view rebuilt while the fragment
 * lives on.
 */
package com.bravalia.telugunewspapers.ifaces;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.bravalia.telugunewspapers.R;
import com.bravalia.telugunewspapers.StubServer;
import com.bravalia.telugunewspapers.activity.EntryActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.text.labels.StringTables;
import app.video.list.adapter.VideoRowAdapter;

@RunWith(RobolectricTestRunner.class)
public class YouTubeListTest {
    /**
     * Host activity, kept so that the tests can read the activities it starts.
     */
    private EntryActivity activity;
    /**
     * List fragment found after the tab switch; set anew before each test.
     */
    private YouTube list;

    @Before
    public void openTheVideosTab() throws Exception {
        StubServer.start();
        // setupActivity runs the whole create-to-resume sequence before the tab is switched.
        activity = Robolectric.setupActivity(EntryActivity.class);
        ((BottomNavigationView) activity.findViewById(R.id.iq)).setSelectedItemId(R.id.h5);
        // Draining the looper commits the fragment transaction started by the tab switch, so
        // findFragmentById below can find the fragment.
        shadowOf(getMainLooper()).idle();
        list = (YouTube) activity.getSupportFragmentManager().findFragmentById(R.id.fg);
        StubServer.idleUntil(() -> list.videos.size() == 3);
    }

    @Test
    public void listsTheConfiguredVideosInRowsOfThreeAndATapOpensTheVideo() {
        assertEquals(1, list.recyclerView.getAdapter().getItemCount());
        VideoRowAdapter.VideoHolder row = list.adapter.onCreateViewHolder(list.recyclerView, 0);
        list.adapter.onBindViewHolder(row, 0);
        // card2 is the second slot of row 0, so the click opens the second video, "vid2".
        row.card2.performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(YouTubeActivity.class.getName(), video.getComponent().getClassName());
        // The video id travels under the key at table index 556, the same key the YouTube screen
        // test uses.
        assertEquals("vid2", video.getStringExtra(StringTables.get(556)));
    }

    @Test
    public void aFailedFeedStopsTheLoadingImage() throws Exception {
        // Forces the image visible first, so the wait below can only end because the failure
        // handler hid it.
        list.logoImageView.setVisibility(View.VISIBLE);
        list.loadFeed("http://127.0.0.1:18080/home/missing.json");
        StubServer.idleUntil(() -> list.logoImageView.getVisibility() == View.GONE);
        assertEquals(View.GONE, list.logoImageView.getVisibility());
    }

    @Test
    public void aRebuiltViewListsEachVideoOnce() throws Exception {
        // commitNow runs the detach at once; the detach and the attach together destroy and
        // rebuild the fragment's view without a new fragment.
        activity.getSupportFragmentManager().beginTransaction().detach(list).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(list).commitNow();
        StubServer.idleUntil(() -> list.logoImageView.getVisibility() == View.GONE);
        // Three, not six: reloading on the rebuilt view must not append the same feed a second
        // time.
        assertEquals(3, list.videos.size());
    }
}
