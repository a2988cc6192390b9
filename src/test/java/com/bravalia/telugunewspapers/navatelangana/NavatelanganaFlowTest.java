/*
 * Robolectric tests for a paper whose first fragment lists sections and whose grid opens page PDFs
 * in PDFViewer. Besides the card to grid to viewer flow, one test reports a lost connection
 * straight to the fragment through onNetworkChanged, once while hosted and once while detached.
 * The rebuild and failed-feed checks are shared with the other papers through PaperFlow.
 */
package com.bravalia.telugunewspapers.navatelangana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
public class NavatelanganaFlowTest {
    @Test
    public void cardOpensTheGridAndAnEditionOpensThePdfViewer() throws Exception {
        // Started before hosting, since the fragment requests its feed on creation.
        StubServer.start();
        navatelangana_First first = new navatelangana_First();
        AppCompatActivity host = PaperFlow.host(first);
        // The feed's last section has no editions: it still gets its row, and the rows keep their own names.
        View row = PaperFlow.rows(first.recyclerView, 2).getChildAt(0);
        // The name shown must be that row's own section, even with an empty section later in the
        // feed.
        assertEquals("Hyderabad", ((TextView) row.findViewById(R.id.n_)).getText().toString());
        PaperFlow.first(row.findViewById(R.id.fu)).performClick();

        navatgGridActivity grid = PaperFlow.next(host, navatgGridActivity.class);
        assertTrue(((TextView) grid.findViewById(R.id.n_)).getText().toString().endsWith("Hyderabad"));
        // The grid's list is looked up by view id and passed to openEdition.
        Intent pdf = PaperFlow.openEdition(grid, grid.findViewById(R.id.o9));
        assertEquals(PDFViewer.class.getName(), pdf.getComponent().getClassName());
        // The extras are read under keys at table indexes 1161 to 1165, with "pdf" under 1162.
        assertEquals("http://127.0.0.1:18080/pdf/sample.pdf", pdf.getStringExtra(StringTables.get(1161)));
        assertEquals("pdf", pdf.getStringExtra(StringTables.get(1162)));
        assertEquals(StringTables.get(1164), pdf.getStringExtra(StringTables.get(1163)));
        assertTrue(pdf.getStringExtra(StringTables.get(1165)).endsWith("Page 1"));
    }

    @Test
    public void lostConnectionReportedByTheReceiverShowsTheOfflineScreen() throws Exception {
        StubServer.start();
        navatelangana_First first = new navatelangana_First();
        AppCompatActivity host = PaperFlow.host(first);
        // Calls the receiver's callback directly instead of sending a broadcast, with false
        // standing for a lost connection.
        first.onNetworkChanged(false);
        // The offline layout is looked up on the host activity, not the fragment, after the call.
        assertNotNull(host.findViewById(R.id.kf));
        // Reported to a screen no longer attached, it does not crash.
        new navatelangana_First().onNetworkChanged(false);
    }

    @Test
    public void aRecreatedViewShowsEachSectionOnce() throws Exception {
        navatelangana_First first = new navatelangana_First();
        // The view is re-read after each rebuild; two sections are expected.
        PaperFlow.rebuild(first, () -> first.getView().findViewById(R.id.fu), 2);
    }

    @Test
    public void aFailedFeedStopsTheLoaderAndSaysSo() throws Exception {
        // Same failed-feed check as the other papers, with this paper's number.
        PaperFlow.failedFeed(1092, () -> PaperFlow.host(new navatelangana_First()));
    }
}
