package com.bravalia.telugunewspapers.namaste;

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
public class NamasteFlowTest {
    @Test
    public void cardOpensTheGridAndAnEditionOpensThePdfViewer() throws Exception {
        StubServer.start();
        namaste_First first = new namaste_First();
        AppCompatActivity host = FlowSteps.host(first);
        // The feed's first section has no editions: it adds no row, so the one row keeps its own name.
        View row = FlowSteps.rows(first.recyclerView, 1).getChildAt(0);
        assertEquals("Hyderabad", ((TextView) row.findViewById(R.id.n_)).getText().toString());
        FlowSteps.rows(row.findViewById(R.id.fu), 1).getChildAt(0).performClick();

        namasteGridActivity grid = FlowSteps.grid(namasteGridActivity.class, shadowOf(host).getNextStartedActivity());
        assertTrue(((TextView) grid.findViewById(R.id.n_)).getText().toString().endsWith("Hyderabad"));
        Intent pdf = FlowSteps.tapFirstEdition(grid);
        assertEquals(PDFViewer.class.getName(), pdf.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/namaste/e.pdf", pdf.getStringExtra(StringTables.get(1053)));
        assertEquals("pdf", pdf.getStringExtra(StringTables.get(1054)));
        assertEquals(StringTables.get(1056), pdf.getStringExtra(StringTables.get(1055)));
        assertTrue(pdf.getStringExtra(StringTables.get(1057)).endsWith("Page 1"));
    }
}
