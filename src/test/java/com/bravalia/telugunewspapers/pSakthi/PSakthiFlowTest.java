package com.bravalia.telugunewspapers.pSakthi;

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
public class PSakthiFlowTest {
    @Test
    public void cardOpensTheGridAndAnEditionOpensThePdfViewer() throws Exception {
        pSakthi_First first = new pSakthi_First();
        AppCompatActivity host = PaperFlow.host(first);
        View row = PaperFlow.first(first.recyclerView);
        // The feed's first section has no editions: it adds no row, so the row keeps its own name.
        assertEquals(1, first.recyclerView.getAdapter().getItemCount());
        assertEquals("Hyderabad", ((TextView) row.findViewById(R.id.n_)).getText().toString());
        PaperFlow.first(row.findViewById(R.id.fu)).performClick();

        pSakthiGridActivity grid = PaperFlow.next(host, pSakthiGridActivity.class);
        assertTrue(((TextView) grid.findViewById(R.id.n_)).getText().toString().endsWith("Hyderabad"));
        // The edition's reply is asked for as a JSON object, the shape its callback reads.
        Intent pdf = PaperFlow.openEdition(grid, grid.recyclerView);
        assertEquals("http://127.0.0.1:18080/pSakthi/e.pdf", pdf.getStringExtra(StringTables.get(1467)));
        assertEquals("pdf", pdf.getStringExtra(StringTables.get(1468)));
        assertEquals(StringTables.get(1470), pdf.getStringExtra(StringTables.get(1469)));
        assertTrue(pdf.getStringExtra(StringTables.get(1471)).endsWith("Page 1"));
    }
}
