package com.bravalia.telugunewspapers.sakshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.telugunewspapers.PaperFlow;
import com.bravalia.telugunewspapers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.text.labels.StringTables;

@RunWith(RobolectricTestRunner.class)
public class SakshiFlowTest {
    @Test
    public void cardOpensTheGridAndAnEditionOpensThePdfViewer() throws Exception {
        Sakshi_First first = new Sakshi_First();
        AppCompatActivity host = PaperFlow.host(first);
        View row = PaperFlow.first(first.recyclerView);
        PaperFlow.first(row.findViewById(R.id.fu)).performClick();

        SakshiGridActivity grid = PaperFlow.next(host, SakshiGridActivity.class);
        assertTrue(((TextView) grid.findViewById(R.id.n_)).getText().toString().endsWith("Main"));
        Intent pdf = PaperFlow.openEdition(grid, grid.recyclerView);
        assertEquals("http://127.0.0.1:18080/pdf/sample.pdf", pdf.getStringExtra(StringTables.get(1573)));
        assertEquals("k1", pdf.getStringExtra(StringTables.get(1574)));
        assertTrue(pdf.getStringExtra(StringTables.get(1578)).endsWith("Edition S"));
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void aSectionWithoutItemsKeepsAnEmptyRowSoLaterRowsKeepTheirTitles() throws Exception {
        Sakshi_First first = new Sakshi_First();
        PaperFlow.host(first);
        PaperFlow.first(first.recyclerView);
        RecyclerView.Adapter rows = first.recyclerView.getAdapter();
        assertEquals(3, rows.getItemCount());
        RecyclerView.ViewHolder empty = rows.createViewHolder(first.recyclerView, 0);
        rows.bindViewHolder(empty, 1);
        assertEquals(0, ((RecyclerView) empty.itemView.findViewById(R.id.fu)).getAdapter().getItemCount());
        RecyclerView.ViewHolder last = rows.createViewHolder(first.recyclerView, 0);
        rows.bindViewHolder(last, 2);
        assertEquals("Districts", ((TextView) last.itemView.findViewById(R.id.n_)).getText().toString());
    }
}
