package com.bravalia.telugunewspapers.navatelangana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
public class NavatelanganaFlowTest {
    @Test
    public void cardOpensTheGridAndAnEditionOpensThePdfViewer() throws Exception {
        navatelangana_First first = new navatelangana_First();
        AppCompatActivity host = PaperFlow.host(first);
        View row = PaperFlow.first(first.recyclerView);
        // The feed's first section has no editions: it adds no row, so the row keeps its own name.
        assertEquals(1, first.recyclerView.getAdapter().getItemCount());
        assertEquals("Hyderabad", ((TextView) row.findViewById(R.id.n_)).getText().toString());
        PaperFlow.first(row.findViewById(R.id.fu)).performClick();

        navatgGridActivity grid = PaperFlow.next(host, navatgGridActivity.class);
        assertTrue(((TextView) grid.findViewById(R.id.n_)).getText().toString().endsWith("Hyderabad"));
        Intent pdf = PaperFlow.openEdition(grid, grid.recyclerView);
        assertEquals("http://127.0.0.1:18080/navatelangana/e.pdf", pdf.getStringExtra(StringTables.get(1161)));
        assertEquals("pdf", pdf.getStringExtra(StringTables.get(1162)));
        assertEquals(StringTables.get(1164), pdf.getStringExtra(StringTables.get(1163)));
        assertTrue(pdf.getStringExtra(StringTables.get(1165)).endsWith("Page 1"));
    }

    @Test
    public void lostConnectionReportedByTheReceiverShowsTheOfflineScreen() throws Exception {
        navatelangana_First first = new navatelangana_First();
        AppCompatActivity host = PaperFlow.host(first);
        first.onResult(false);
        assertNotNull(host.findViewById(R.id.kf));
    }
}
