/*
 * Robolectric tests for another paper's flow, from its card fragment to the edition grid and the
 * PDF viewer, plus how the grid reacts to connectivity broadcasts. The grid registers for
 * CONNECTIVITY_ACTION; the tests send that broadcast with and without an active network and check
 * which layout is on screen. The last two tests reuse the PaperFlow rebuild and failed-feed
 * checks.
 */
package com.bravalia.telugunewspapers.manatelangana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravalia.telugunewspapers.PaperFlow;
import com.bravalia.telugunewspapers.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.text.labels.StringTables;

@RunWith(RobolectricTestRunner.class)
public class ManatelanganaFlowTest {
    @Test
    public void cardOpensTheGridAndAnEditionOpensThePdfViewer() throws Exception {
        // The section list is read through the fragment's recyclerView field rather than by a view
        // id lookup.
        manatelangana_First first = new manatelangana_First();
        AppCompatActivity host = PaperFlow.host(first);
        View row = PaperFlow.first(first.recyclerView);
        // Clicks the first card of the first section row; PaperFlow.next then builds the grid from
        // the intent this started.
        PaperFlow.first(row.findViewById(R.id.fu)).performClick();

        manatgGridActivity grid = PaperFlow.next(host, manatgGridActivity.class);
        assertTrue(((TextView) grid.findViewById(R.id.n_)).getText().toString().endsWith("Main"));
        // This grid keeps its editions in a field named editionGrid, which is passed to
        // openEdition.
        Intent pdf = PaperFlow.openEdition(grid, grid.editionGrid);
        // The extras are read under keys at table indexes 945, 946 and 949.
        assertEquals("http://127.0.0.1:18080/pdf/sample.pdf", pdf.getStringExtra(StringTables.get(945)));
        assertEquals("t1", pdf.getStringExtra(StringTables.get(946)));
        assertTrue(pdf.getStringExtra(StringTables.get(949)).endsWith("Edition T"));
    }

    @Test
    public void lostNetworkShowsTheBlockedScreenWhileAConnectionChangesNothing() {
        manatgGridActivity grid = Robolectric.buildActivity(manatgGridActivity.class).setup().get();
        // Kept so that its shadow can later remove the active network.
        ConnectivityManager cm = (ConnectivityManager) grid.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connected and no listed interface up: no Snipper, the grid stays.
        grid.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Broadcasts are delivered on the main looper, so it is drained before asserting.
        shadowOf(Looper.getMainLooper()).idle();
        // No activity may be started while the network is still connected.
        assertNull(shadowOf(grid).getNextStartedActivity());
        // The grid's list view is still in the layout, so the content was not replaced.
        assertNotNull(grid.findViewById(R.id.o9));

        // A null active network stands for no connection when the receiver checks it.
        shadowOf(cm).setActiveNetworkInfo(null);
        grid.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // After the second broadcast, the view with this id must be present in the grid's layout.
        assertNotNull(grid.findViewById(R.id.kf));
    }

    @Test
    public void aRecreatedViewShowsEachSectionOnce() throws Exception {
        manatelangana_First first = new manatelangana_First();
        // The view is looked up again on each call, since every rebuild makes a new one; three
        // sections are expected.
        PaperFlow.rebuild(first, () -> first.getView().findViewById(R.id.fu), 3);
    }

    @Test
    public void aFailedFeedStopsTheLoaderAndSaysSo() throws Exception {
        // Same failed-feed check as the other papers, with this paper's number and a freshly
        // hosted fragment.
        PaperFlow.failedFeed(876, () -> PaperFlow.host(new manatelangana_First()));
    }
}
