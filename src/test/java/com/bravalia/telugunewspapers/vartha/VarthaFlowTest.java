package com.bravalia.telugunewspapers.vartha;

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
public class VarthaFlowTest {
    @Before
    public void serve() throws Exception {
        StubServer.start();
    }

    @Test
    public void cardOpensGridAndEditionOpensPdfViewer() throws Exception {
        vartha_First first = new vartha_First();
        AppCompatActivity host = FlowSteps.host(first);
        RecyclerView rows = FlowSteps.rows(first.recyclerView, 3);
        // The row adapter counts rows by sections: the section without items keeps its row.
        assertEquals("Districts", ((TextView) rows.getChildAt(2).findViewById(R.id.n_)).getText().toString());
        ((RecyclerView) rows.getChildAt(0).findViewById(R.id.fu)).getChildAt(0).performClick();

        varthaGridActivity grid = FlowSteps.grid(varthaGridActivity.class, shadowOf(host).getNextStartedActivity());
        assertTrue(((TextView) grid.findViewById(R.id.n_)).getText().toString().endsWith("Main"));
        Intent pdf = FlowSteps.tapFirstEdition(grid);

        assertEquals(PDFViewer.class.getName(), pdf.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/vartha/e1.pdf", pdf.getStringExtra(StringTables.get(1811)));
        assertEquals("e1", pdf.getStringExtra(StringTables.get(1812)));
        assertTrue(pdf.getStringExtra(StringTables.get(1813)).endsWith("Edition A"));
    }
}
