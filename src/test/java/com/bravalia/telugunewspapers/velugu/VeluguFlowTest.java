/*
 * Covers the Velugu paper in three tests. A card click opens veluguGridActivity, and an edition
 * yields an intent with the sample PDF URL, edition id and title. A section with no items keeps
 * its row. Rebuilding the fragment's view must not repeat rows. Its SectionAdapter is a different
 * class from Vartha's, with SectionViewHolder as its holder.
 */
package com.bravalia.telugunewspapers.velugu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravalia.telugunewspapers.PaperFlow;
import com.bravalia.telugunewspapers.R;
import com.evsatix.home.adapter.SectionAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.text.labels.StringTables;

@RunWith(RobolectricTestRunner.class)
public class VeluguFlowTest {
    @Test
    public void cardOpensTheGridAndAnEditionOpensThePdfViewer() throws Exception {
        velugu_First first = new velugu_First();
        AppCompatActivity host = PaperFlow.host(first);
        View row = PaperFlow.first(first.recyclerView);
        PaperFlow.first(row.findViewById(R.id.fu)).performClick();

        veluguGridActivity grid = PaperFlow.next(host, veluguGridActivity.class);
        // Velugu's first section is expected to be Hyderabad.
        assertTrue(((TextView) grid.findViewById(R.id.n_)).getText().toString().endsWith("Hyderabad"));
        Intent pdf = PaperFlow.openEdition(grid, grid.recyclerView);
        // These are the same checks as in the Vartha test, but under this paper's own StringTables
        // keys.
        assertEquals("http://127.0.0.1:18080/pdf/sample.pdf", pdf.getStringExtra(StringTables.get(1917)));
        assertEquals("e1", pdf.getStringExtra(StringTables.get(1918)));
        assertTrue(pdf.getStringExtra(StringTables.get(1919)).endsWith("Edition A"));
    }

    // A section without items keeps its own row, so the sections after it keep their titles.
    @Test
    public void aSectionWithoutItemsKeepsItsRow() throws Exception {
        velugu_First first = new velugu_First();
        PaperFlow.host(first);
        // Called only so the rows exist before the adapter is read; the returned view is dropped.
        PaperFlow.first(first.recyclerView);
        SectionAdapter rows = first.adapter;
        // Binding position 2 by hand checks the third row's title without relying on it being laid
        // out.
        SectionAdapter.SectionViewHolder third = rows.onCreateViewHolder(first.recyclerView, 0);
        rows.onBindViewHolder(third, 2);

        assertEquals(3, rows.getItemCount());
        // The expected title at position 2 is Warangal. If an empty section's row were dropped, a
        // later title would move into this slot.
        assertEquals("Warangal", third.titleText.getText().toString());
    }

    // The fragment's view is built again (detach, attach) while the fragment lives on: each row shows once.
    @Test
    public void aRecreatedViewShowsEachRowOnce() throws Exception {
        velugu_First first = new velugu_First();
        // The RecyclerView is passed as a supplier, so it is read again after the view is rebuilt.
        // The 3 is the same row count the test above finds.
        PaperFlow.rebuild(first, () -> first.recyclerView, 3);
    }
}
