/*
 * Tests the EPaper_Fragment that EntryActivity shows, fed from the stub server. home() idles the
 * looper, takes the fragment found by id fg and waits until its list holds 15 papers. clickCard
 * binds a fresh view holder at a position and clicks its card. It returns the started activity's
 * class name, the intent's action when the intent has no component, or null when nothing started,
 * and it keeps the intent for extra checks. The tests cover routing by position, the column count
 * in each orientation, and a failed feed.
 */
package com.bravalia.telugunewspapers.epapers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bravalia.telugunewspapers.R;
import com.bravalia.telugunewspapers.StubServer;
import com.bravalia.telugunewspapers.activity.DuckNewsWeb;
import com.bravalia.telugunewspapers.activity.EntryActivity;
import com.bravalia.telugunewspapers.enaadu.EenaduWeb;
import com.bravalia.telugunewspapers.leader.leaderGridActivity;
import com.bravalia.telugunewspapers.sakshi.Sakshi_First;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.newspaper.home.list.EPaperAdapter;
import app.newspaper.home.pdf.PdfEntry;
import app.text.labels.StringTables;

@RunWith(RobolectricTestRunner.class)
public class EPaperFragmentTest {
    private EntryActivity activity;
    private Intent lastStarted;

    @Before
    public void start() throws Exception {
        StubServer.start();
        activity = Robolectric.setupActivity(EntryActivity.class);
        shadowOf(activity).clearNextStartedActivities();
    }

    private EPaper_Fragment home() throws InterruptedException {
        shadowOf(getMainLooper()).idle();
        EPaper_Fragment home = (EPaper_Fragment) activity.getSupportFragmentManager().findFragmentById(R.id.fg);
        // Waits on the list size rather than the adapter, so the clicks run only after all 15
        // entries have arrived; if they never arrive, the assertions that follow fail.
        StubServer.idleUntil(() -> home.ePapers.size() == 15);
        return home;
    }

    private String clickCard(EPaper_Fragment home, int position) {
        // A new holder is created and bound for every click, so each click reflects the current
        // contents of ePapers.
        EPaperAdapter.NewsViewHolder card = home.adapter.onCreateViewHolder(home.recyclerView, 0);
        home.adapter.onBindViewHolder(card, position);
        card.card.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        lastStarted = next;
        // An implicit intent has no component, so its action is returned for comparison with a
        // table string.
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    @Test
    public void listsThePapersFromTheConfiguredFeedAndEachCardOpensItsScreen() throws Exception {
        EPaper_Fragment home = home();
        assertEquals(15, home.recyclerView.getAdapter().getItemCount());
        // The portrait layout uses 2 columns; the landscape test expects 5.
        assertEquals(2, ((GridLayoutManager) home.layoutManager).getSpanCount());
        assertEquals(View.GONE, home.loadingImage.getVisibility());

        // The card at position 0 starts an implicit intent whose action is table entry 447.
        assertEquals(StringTables.get(447), clickCard(home, 0));
        // With no app to rate it in, the first card's tap starts nothing and does not crash.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertEquals(null, clickCard(home, 0));
        // Switched off again so the remaining taps are recorded without checking that an activity
        // resolves.
        shadowOf(activity.getApplication()).checkActivities(false);
        assertEquals(DuckNewsWeb.class.getName(), clickCard(home, 7));
        assertEquals(leaderGridActivity.class.getName(), clickCard(home, 9));
        assertEquals(EenaduWeb.class.getName(), clickCard(home, 14));
        // The card at position 1 starts no activity; it replaces the fragment with Sakshi_First,
        // which shows only after the looper is idled.
        assertEquals(null, clickCard(home, 1));
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fg) instanceof Sakshi_First);

        // A card that is not its position's paper opens its own page in DuckNewsWeb.
        for (int position : new int[] {1, 2, 3, 4, 5, 6, 8, 9, 10, 11, 12, 13}) {
            String page = "http://127.0.0.1:18080/home/other" + position + ".html";
            // The loop covers every position except 0, 7 and 14. Each pass replaces that
            // position's entry with one whose page is a distinct stub address.
            home.ePapers.set(position, new PdfEntry("other", "other", page, null));
            assertEquals(DuckNewsWeb.class.getName(), clickCard(home, position));
            // Each replacement's page reaches DuckNewsWeb unchanged under table key 117, the same
            // key DuckNewsWeb reads in its own test.
            assertEquals(page, lastStarted.getStringExtra(StringTables.get(117)));
        }
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeShowsFiveColumns() throws Exception {
        assertEquals(5, ((GridLayoutManager) home().layoutManager).getSpanCount());
    }

    @Test
    public void aFailedFeedStopsTheLoadingImage() throws Exception {
        EPaper_Fragment home = home();
        // The loader is forced visible first, so seeing it GONE later shows that the failed load
        // hid it.
        home.loadingImage.setVisibility(View.VISIBLE);
        // The stub server answers 404 for any path that has no regular file under stubs/feeds.
        home.loadEPapers("http://127.0.0.1:18080/home/missing.json");
        StubServer.idleUntil(() -> home.loadingImage.getVisibility() == View.GONE);
        assertEquals(View.GONE, home.loadingImage.getVisibility());
        // The 15 entries loaded earlier are gone too, so a failed load leaves the list empty
        // rather than keeping the old papers.
        assertTrue(home.ePapers.isEmpty());
    }
}
