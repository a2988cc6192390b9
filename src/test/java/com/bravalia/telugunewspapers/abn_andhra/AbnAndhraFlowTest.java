/*
 * Drives the abnAndhra_First screen through the shared PaperFlow helpers: a fresh fragment is
 * hosted, the first item inside its first row is clicked, the abnAndhraGridActivity that starts is
 * fetched, and opening an edition from its list yields the intent whose extras are checked.
 */
package com.bravalia.telugunewspapers.abn_andhra;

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
public class AbnAndhraFlowTest {
    @Test
    public void cardOpensTheGridAndAnEditionOpensThePdfViewer() throws Exception {
        abnAndhra_First first = new abnAndhra_First();
        AppCompatActivity host = PaperFlow.host(first);
        View row = PaperFlow.first(first.recyclerView);
        PaperFlow.first(row.findViewById(R.id.fu)).performClick();

        abnAndhraGridActivity grid = PaperFlow.next(host, abnAndhraGridActivity.class);
        // Only the ending is checked, so whatever text precedes Main in that view does not affect
        // the test.
        assertTrue(((TextView) grid.findViewById(R.id.n_)).getText().toString().endsWith("Main"));
        Intent pdf = PaperFlow.openEdition(grid, grid.recyclerView);
        // Extras are read by StringTables keys 54 to 58, and the expected values are fixed: the
        // sample PDF address, edition id e1, table entry 57, and a title ending in Edition A.
        assertEquals("http://127.0.0.1:18080/pdf/sample.pdf", pdf.getStringExtra(StringTables.get(54)));
        assertEquals("e1", pdf.getStringExtra(StringTables.get(55)));
        assertEquals(StringTables.get(57), pdf.getStringExtra(StringTables.get(56)));
        assertTrue(pdf.getStringExtra(StringTables.get(58)).endsWith("Edition A"));
    }
}
