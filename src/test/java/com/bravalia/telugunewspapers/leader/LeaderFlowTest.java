package com.bravalia.telugunewspapers.leader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.bravalia.telugunewspapers.FlowSteps;
import com.bravalia.telugunewspapers.PDFViewer;
import com.bravalia.telugunewspapers.R;
import com.bravalia.telugunewspapers.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.text.labels.StringTables;

@RunWith(RobolectricTestRunner.class)
public class LeaderFlowTest {
    @Before
    public void serve() throws Exception {
        StubServer.start();
    }

    // The e-paper home starts the grid directly, with its one extra.
    @Test
    public void gridEditionOpensPdfViewer() throws Exception {
        Intent fromHome = new Intent(RuntimeEnvironment.getApplication(), leaderGridActivity.class)
                .putExtra(StringTables.get(483), StringTables.get(484));

        leaderGridActivity grid = FlowSteps.grid(leaderGridActivity.class, fromHome);
        assertEquals(StringTables.get(484), ((TextView) grid.findViewById(R.id.n_)).getText().toString());
        Intent pdf = FlowSteps.tapFirstEdition(grid);

        assertEquals(PDFViewer.class.getName(), pdf.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/leader/e1.pdf", pdf.getStringExtra(StringTables.get(729)));
        assertEquals("e1", pdf.getStringExtra(StringTables.get(730)));
        assertEquals(StringTables.get(732), pdf.getStringExtra(StringTables.get(731)));
        assertTrue(pdf.getStringExtra(StringTables.get(733)).endsWith("Edition A"));
    }
}
