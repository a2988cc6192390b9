package com.bravalia.telugunewspapers.velugu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.telugunewspapers.FlowSteps;
import com.bravalia.telugunewspapers.PDFViewer;
import com.bravalia.telugunewspapers.R;
import com.bravalia.telugunewspapers.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.text.labels.StringTables;

@RunWith(RobolectricTestRunner.class)
public class VeluguFlowTest {
    @Before
    public void serve() throws Exception {
        StubServer.start();
    }

    @Test
    public void cardOpensGridAndEditionOpensPdfViewer() throws Exception {
        velugu_First first = new velugu_First();
        AppCompatActivity host = FlowSteps.host(first);
        RecyclerView cards = FlowSteps.rows(first.recyclerView, 3).getChildAt(0).findViewById(R.id.fu);
        cards.getChildAt(0).performClick();

        veluguGridActivity grid = FlowSteps.grid(veluguGridActivity.class, shadowOf(host).getNextStartedActivity());
        assertTrue(((TextView) grid.findViewById(R.id.n_)).getText().toString().endsWith("Hyderabad"));
        Intent pdf = FlowSteps.tapFirstEdition(grid);

        assertEquals(PDFViewer.class.getName(), pdf.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/velugu/e1.pdf", pdf.getStringExtra(StringTables.get(1917)));
        assertEquals("e1", pdf.getStringExtra(StringTables.get(1918)));
        assertTrue(pdf.getStringExtra(StringTables.get(1919)).endsWith("Edition A"));
    }

    // A section without items keeps its own row, so the titles after it stay on their rows.
    @Test
    public void sectionWithoutItemsKeepsItsRow() throws Exception {
        velugu_First first = new velugu_First();
        FlowSteps.host(first);
        RecyclerView rows = FlowSteps.rows(first.recyclerView, 3);

        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("Warangal", ((TextView) rows.getChildAt(2).findViewById(R.id.n_)).getText().toString());
    }
}
