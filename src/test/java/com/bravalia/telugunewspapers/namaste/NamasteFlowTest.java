/*
 * Robolectric tests for a paper whose first screen lists sections and whose grid opens a page PDF
 * in PDFViewer. The first test checks that a section with no editions keeps its row and that row
 * names stay aligned, then follows a card into the grid and the viewer intent. The other two tests
 * reuse the PaperFlow rebuild and failed-feed checks.
 */
package com.bravalia.telugunewspapers.namaste;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravalia.telugunewspapers.PaperFlow;
import com.bravalia.telugunewspapers.PDFViewer;
import com.bravalia.telugunewspapers.R;
import com.bravalia.telugunewspapers.StubServer;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.text.labels.StringTables;

@RunWith(RobolectricTestRunner.class)
public class NamasteFlowTest {
    @Test
    public void cardOpensTheGridAndAnEditionOpensThePdfViewer() throws Exception {
        // Started before the fragment is hosted, since the fragment requests its feed when it is
        // created.
        StubServer.start();
        namaste_First first = new namaste_First();
        AppCompatActivity host = PaperFlow.host(first);
        // The feed's last section has no editions: it still gets its row, and the rows keep their own names.
        View row = PaperFlow.rows(first.recyclerView, 2).getChildAt(0);
        // Row 0 must keep its own name, "Hyderabad", even though a later section has no editions.
        assertEquals("Hyderabad", ((TextView) row.findViewById(R.id.n_)).getText().toString());
        // Clicks the first card of that row to start the grid for the Hyderabad section.
        PaperFlow.first(row.findViewById(R.id.fu)).performClick();

        namasteGridActivity grid = PaperFlow.next(host, namasteGridActivity.class);
        assertTrue(((TextView) grid.findViewById(R.id.n_)).getText().toString().endsWith("Hyderabad"));
        // The grid's list is found by view id, since this grid exposes no list field.
        Intent pdf = PaperFlow.openEdition(grid, grid.findViewById(R.id.o9));
        // Unlike the papers that only check extras, this viewer intent must target PDFViewer
        // itself.
        assertEquals(PDFViewer.class.getName(), pdf.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/pdf/sample.pdf", pdf.getStringExtra(StringTables.get(1053)));
        // The extra at table index 1054 must hold the plain value "pdf"; the other keys run from
        // 1053 to 1057.
        assertEquals("pdf", pdf.getStringExtra(StringTables.get(1054)));
        assertEquals(StringTables.get(1056), pdf.getStringExtra(StringTables.get(1055)));
        assertTrue(pdf.getStringExtra(StringTables.get(1057)).endsWith("Page 1"));
    }

    @Test
    public void aRecreatedViewShowsEachSectionOnce() throws Exception {
        namaste_First first = new namaste_First();
        // Only two sections are expected after each rebuild for this paper.
        PaperFlow.rebuild(first, () -> first.getView().findViewById(R.id.fu), 2);
    }

    @Test
    public void aFailedFeedStopsTheLoaderAndSaysSo() throws Exception {
        // Runs the failed-feed check with this paper's number and a fresh hosted fragment.
        PaperFlow.failedFeed(1033, () -> PaperFlow.host(new namaste_First()));
    }
}
