/*
 * Tests the aprabha_First screen through the shared PaperFlow helpers. The first test expects a
 * first row titled Main that leads to aPrabhaGridActivity, where opening an edition yields an
 * intent carrying extras keyed by StringTables entries. The other two tests pass a fresh fragment
 * to PaperFlow.rebuild with a count of 3, and a fresh host builder to PaperFlow.failedFeed with
 * table index 336.
 */
package com.bravalia.telugunewspapers.aprabha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravalia.telugunewspapers.PaperFlow;
import com.bravalia.telugunewspapers.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.text.labels.StringTables;

@RunWith(RobolectricTestRunner.class)
public class AprabhaFlowTest {
    @Test
    public void cardOpensTheGridAndAnEditionOpensThePdfViewer() throws Exception {
        aprabha_First first = new aprabha_First();
        AppCompatActivity host = PaperFlow.host(first);
        View row = PaperFlow.first(first.recyclerView);
        assertEquals("Main", ((TextView) row.findViewById(R.id.n_)).getText().toString());
        PaperFlow.first(row.findViewById(R.id.fu)).performClick();

        aPrabhaGridActivity grid = PaperFlow.next(host, aPrabhaGridActivity.class);
        assertTrue(((TextView) grid.findViewById(R.id.n_)).getText().toString().endsWith("Main"));
        Intent pdf = PaperFlow.openEdition(grid, grid.recyclerView);
        // These are the same expected values as the abnAndhra flow, read through this screen's own
        // keys 297 to 301.
        assertEquals("http://127.0.0.1:18080/pdf/sample.pdf", pdf.getStringExtra(StringTables.get(297)));
        assertEquals("e1", pdf.getStringExtra(StringTables.get(298)));
        assertEquals(StringTables.get(300), pdf.getStringExtra(StringTables.get(299)));
        assertTrue(pdf.getStringExtra(StringTables.get(301)).endsWith("Edition A"));
    }

    @Test
    public void aRecreatedViewShowsEachSectionOnce() throws Exception {
        aprabha_First first = new aprabha_First();
        // The lookup is passed as a supplier because getView() returns null until the fragment's
        // view has been created.
        PaperFlow.rebuild(first, () -> first.getView().findViewById(R.id.fu), 3);
    }

    @Test
    public void aFailedFeedStopsTheLoaderAndSaysSo() throws Exception {
        // The host is built inside the supplier, so each call creates and hosts a new
        // aprabha_First.
        PaperFlow.failedFeed(336, () -> PaperFlow.host(new aprabha_First()));
    }
}
