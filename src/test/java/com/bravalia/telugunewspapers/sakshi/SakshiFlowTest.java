/*
 * Robolectric tests for one paper's flow from the section fragment to the edition grid and the PDF
 * viewer, plus edge cases of its section list. One test binds rows by hand to show that a section
 * with no items still gets an empty row, so later rows keep their titles. Others rebuild the
 * fragment's view, report a lost connection to a detached fragment, and start the grid with a feed
 * request that fails.
 */
package com.bravalia.telugunewspapers.sakshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.telugunewspapers.PaperFlow;
import com.bravalia.telugunewspapers.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.text.labels.StringTables;

@RunWith(RobolectricTestRunner.class)
public class SakshiFlowTest {
    @Test
    public void cardOpensTheGridAndAnEditionOpensThePdfViewer() throws Exception {
        // No StubServer.start call comes before hosting in this test.
        Sakshi_First first = new Sakshi_First();
        AppCompatActivity host = PaperFlow.host(first);
        View row = PaperFlow.first(first.recyclerView);
        // Clicks the first card of the first section row, which starts the grid for that section.
        PaperFlow.first(row.findViewById(R.id.fu)).performClick();

        // PaperFlow.next builds the grid from the intent the click started, so it receives the
        // section's extras.
        SakshiGridActivity grid = PaperFlow.next(host, SakshiGridActivity.class);
        assertTrue(((TextView) grid.findViewById(R.id.n_)).getText().toString().endsWith("Main"));
        Intent pdf = PaperFlow.openEdition(grid, grid.recyclerView);
        // The extras are read under keys at table indexes 1573, 1574 and 1578.
        assertEquals("http://127.0.0.1:18080/pdf/sample.pdf", pdf.getStringExtra(StringTables.get(1573)));
        assertEquals("k1", pdf.getStringExtra(StringTables.get(1574)));
        assertTrue(pdf.getStringExtra(StringTables.get(1578)).endsWith("Edition S"));
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void aSectionWithoutItemsKeepsAnEmptyRowSoLaterRowsKeepTheirTitles() throws Exception {
        Sakshi_First first = new Sakshi_First();
        // The helpers are called only for their effects: hosting the fragment and reaching the
        // first row.
        PaperFlow.host(first);
        PaperFlow.first(first.recyclerView);
        RecyclerView.Adapter rows = first.recyclerView.getAdapter();
        // Three sections in the feed give three rows, including the empty one.
        assertEquals(3, rows.getItemCount());
        RecyclerView.ViewHolder empty = rows.createViewHolder(first.recyclerView, 0);
        // Position 1 is the section without items; its inner list must have an adapter with zero
        // items.
        rows.bindViewHolder(empty, 1);
        assertEquals(0, ((RecyclerView) empty.itemView.findViewById(R.id.fu)).getAdapter().getItemCount());
        RecyclerView.ViewHolder last = rows.createViewHolder(first.recyclerView, 0);
        rows.bindViewHolder(last, 2);
        // The row after the empty section must still show its own title, "Districts".
        assertEquals("Districts", ((TextView) last.itemView.findViewById(R.id.n_)).getText().toString());
    }

    // The fragment's view is built again (detach, attach) while the fragment lives on: each row shows once.
    @Test
    public void aRecreatedViewShowsEachRowOnce() throws Exception {
        Sakshi_First first = new Sakshi_First();
        // The fragment's list field is re-read after each rebuild; three rows are expected.
        PaperFlow.rebuild(first, () -> first.recyclerView, 3);
    }

    // The network receiver reports a lost connection to a screen no longer attached.
    @Test
    public void aLostConnectionReportedToADetachedScreenDoesNotCrash() {
        // The fragment is never attached, so the callback runs with no host or view.
        new Sakshi_First().onNetworkChanged(false);
    }

    // The grid's feed is not served (its address, from the run table, points at a missing file):
    // the loading image stops and the failure is shown.
    @Test
    public void aGridWhoseFeedFailsStopsLoadingAndSaysSo() throws Exception {
        // Here the supplier builds the grid activity with no intent extras, not a hosted fragment.
        PaperFlow.failedFeed(1549, () -> Robolectric.buildActivity(SakshiGridActivity.class).setup().get());
    }
}
