package com.bravalia.telugunewspapers.surya;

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
public class SuryaFlowTest {
    @Test
    public void cardOpensTheGridAndAnEditionOpensThePdfViewer() throws Exception {
        surya_First first = new surya_First();
        AppCompatActivity host = PaperFlow.host(first);
        View row = PaperFlow.first(first.recyclerView);
        // The feed's first section has no editions: it adds no row, so the row keeps its own name.
        assertEquals(1, first.recyclerView.getAdapter().getItemCount());
        assertEquals("Hyderabad", ((TextView) row.findViewById(R.id.n_)).getText().toString());
        PaperFlow.first(row.findViewById(R.id.fu)).performClick();

        suryaGridActivity grid = PaperFlow.next(host, suryaGridActivity.class);
        assertTrue(((TextView) grid.findViewById(R.id.n_)).getText().toString().endsWith("Hyderabad"));
        Intent pdf = PaperFlow.openEdition(grid, grid.recyclerView);
        assertEquals("http://127.0.0.1:18080/surya/e.pdf", pdf.getStringExtra(StringTables.get(1686)));
        assertEquals("pdf", pdf.getStringExtra(StringTables.get(1687)));
        assertEquals(StringTables.get(1689), pdf.getStringExtra(StringTables.get(1688)));
        assertTrue(pdf.getStringExtra(StringTables.get(1690)).endsWith("Page 1"));
    }
}
