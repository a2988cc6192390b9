/*
 * Covers the Vartha paper in three tests. A card click opens varthaGridActivity, and an edition
 * there yields an intent carrying the sample PDF URL, edition id and title. The row adapter keeps
 * a row for a section with no items. A grid whose feed fails must stop loading and show the
 * failure. PaperFlow hosts the fragment and drives the clicks.
 */
package com.bravalia.telugunewspapers.vartha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravalia.telugunewspapers.PaperFlow;
import com.bravalia.telugunewspapers.R;
import com.bravalia.telugunewspapers.ui.adapter.SectionAdapter;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.text.labels.StringTables;

@RunWith(RobolectricTestRunner.class)
public class VarthaFlowTest {
    @Test
    public void cardOpensTheGridAndAnEditionOpensThePdfViewer() throws Exception {
        vartha_First first = new vartha_First();
        AppCompatActivity host = PaperFlow.host(first);
        // This is the first row's view; its first card is clicked next.
        View row = PaperFlow.first(first.recyclerView);
        PaperFlow.first(row.findViewById(R.id.fu)).performClick();

        varthaGridActivity grid = PaperFlow.next(host, varthaGridActivity.class);
        // The grid title only has to end with the section name Main.
        assertTrue(((TextView) grid.findViewById(R.id.n_)).getText().toString().endsWith("Main"));
        // Here the edition is looked up in the grid's RecyclerView rather than in a fixed view.
        Intent pdf = PaperFlow.openEdition(grid, grid.recyclerView);
        assertEquals("http://127.0.0.1:18080/pdf/sample.pdf", pdf.getStringExtra(StringTables.get(1811)));
        // The values e1 and a title ending in Edition A are checked under keys taken from
        // StringTables.
        assertEquals("e1", pdf.getStringExtra(StringTables.get(1812)));
        assertTrue(pdf.getStringExtra(StringTables.get(1813)).endsWith("Edition A"));
    }

    // The row adapter counts rows by sections: a section without items still has its (empty) row.
    @Test
    public void aSectionWithoutItemsKeepsItsRow() throws Exception {
        vartha_First first = new vartha_First();
        PaperFlow.host(first);
        // Called only so the rows exist before the adapter is read; the returned view is dropped.
        PaperFlow.first(first.recyclerView);
        SectionAdapter rows = first.adapter;
        // The holder is made and bound by hand at position 2, so the check does not depend on how
        // many rows the layout shows.
        SectionAdapter.AdRequestBuilder third = rows.onCreateViewHolder(first.recyclerView, 0);
        rows.onBindViewHolder(third, 2);

        // Three sections give three rows even though one of them has no items.
        assertEquals(3, rows.getItemCount());
        assertEquals("Districts", third.titleText.getText().toString());
    }

    // The grid's feed is not served (its address, from the run table, points at a missing file):
    // the loading image stops and the failure is shown.
    @Test
    public void aGridWhoseFeedFailsStopsLoadingAndSaysSo() throws Exception {
        // The grid is handed over as a supplier rather than built here, so failedFeed decides when
        // it is created.
        PaperFlow.failedFeed(1787, () -> Robolectric.buildActivity(varthaGridActivity.class).setup().get());
    }
}
