package com.bravalia.telugunewspapers.pSakthi;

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
public class PSakthiFlowTest {
    @Test
    public void cardOpensTheGridAndAnEditionOpensThePdfViewer() throws Exception {
        StubServer.start();
        pSakthi_First first = new pSakthi_First();
        AppCompatActivity host = PaperFlow.host(first);
        // The feed's last section has no editions: it still gets its row, and the rows keep their own names.
        View row = PaperFlow.rows(first.recyclerView, 2).getChildAt(0);
        assertEquals("Hyderabad", ((TextView) row.findViewById(R.id.n_)).getText().toString());
        PaperFlow.first(row.findViewById(R.id.fu)).performClick();

        pSakthiGridActivity grid = PaperFlow.next(host, pSakthiGridActivity.class);
        assertTrue(((TextView) grid.findViewById(R.id.n_)).getText().toString().endsWith("Hyderabad"));
        // The edition's reply is asked for as a JSON object, the shape its callback reads.
        Intent pdf = PaperFlow.openEdition(grid, grid.findViewById(R.id.o9));
        assertEquals(PDFViewer.class.getName(), pdf.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/pdf/sample.pdf", pdf.getStringExtra(StringTables.get(1467)));
        assertEquals("pdf", pdf.getStringExtra(StringTables.get(1468)));
        assertEquals(StringTables.get(1470), pdf.getStringExtra(StringTables.get(1469)));
        assertTrue(pdf.getStringExtra(StringTables.get(1471)).endsWith("Page 1"));
    }

    // The fragment's view is built again (detach, attach) while the fragment lives on: each row shows once.
    @Test
    public void aRecreatedViewShowsEachRowOnce() throws Exception {
        pSakthi_First first = new pSakthi_First();
        PaperFlow.rebuild(first, () -> first.recyclerView, 2);
    }
}
