package com.bravalia.telugunewspapers.pSakthi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravalia.telugunewspapers.FlowSteps;
import com.bravalia.telugunewspapers.PDFViewer;
import com.bravalia.telugunewspapers.R;
import com.bravalia.telugunewspapers.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.text.labels.StringTables;

@RunWith(RobolectricTestRunner.class)
public class PSakthiFlowTest {
    @Test
    public void cardOpensTheGridAndAnEditionOpensThePdfViewer() throws Exception {
        StubServer.start();
        pSakthi_First first = new pSakthi_First();
        AppCompatActivity host = FlowSteps.host(first);
        // The feed's first section has no editions: it adds no row, so the one row keeps its own name.
        View row = FlowSteps.rows(first.recyclerView, 1).getChildAt(0);
        assertEquals("Hyderabad", ((TextView) row.findViewById(R.id.n_)).getText().toString());
        FlowSteps.rows(row.findViewById(R.id.fu), 1).getChildAt(0).performClick();

        pSakthiGridActivity grid = FlowSteps.grid(pSakthiGridActivity.class, shadowOf(host).getNextStartedActivity());
        assertTrue(((TextView) grid.findViewById(R.id.n_)).getText().toString().endsWith("Hyderabad"));
        // The edition's reply is asked for as a JSON object, the shape its callback reads.
        Intent pdf = FlowSteps.tapFirstEdition(grid);
        assertEquals(PDFViewer.class.getName(), pdf.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/pSakthi/e.pdf", pdf.getStringExtra(StringTables.get(1467)));
        assertEquals("pdf", pdf.getStringExtra(StringTables.get(1468)));
        assertEquals(StringTables.get(1470), pdf.getStringExtra(StringTables.get(1469)));
        assertTrue(pdf.getStringExtra(StringTables.get(1471)).endsWith("Page 1"));
    }
}
