package com.bravalia.telugunewspapers.abn_andhra;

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
public class AbnAndhraFlowTest {
    @Before
    public void serve() throws Exception {
        StubServer.start();
    }

    @Test
    public void cardOpensGridAndEditionOpensPdfViewer() throws Exception {
        abnAndhra_First first = new abnAndhra_First();
        AppCompatActivity host = FlowSteps.host(first);
        RecyclerView cards = FlowSteps.rows(first.recyclerView, 1).getChildAt(0).findViewById(R.id.fu);
        cards.getChildAt(0).performClick();

        abnAndhraGridActivity grid = FlowSteps.grid(abnAndhraGridActivity.class, shadowOf(host).getNextStartedActivity());
        assertTrue(((TextView) grid.findViewById(R.id.n_)).getText().toString().endsWith("Main"));
        Intent pdf = FlowSteps.tapFirstEdition(grid);

        assertEquals(PDFViewer.class.getName(), pdf.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/abn_andhra/e1.pdf", pdf.getStringExtra(StringTables.get(54)));
        assertEquals("e1", pdf.getStringExtra(StringTables.get(55)));
        assertEquals(StringTables.get(57), pdf.getStringExtra(StringTables.get(56)));
        assertTrue(pdf.getStringExtra(StringTables.get(58)).endsWith("Edition A"));
    }
}
