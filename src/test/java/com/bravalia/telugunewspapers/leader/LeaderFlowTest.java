/*
 * Robolectric test for the e-paper grid opened from the home screen, driven by the single title
 * extra the home screen sets. It checks that the title is shown and that opening an edition
 * through PaperFlow yields a PDF viewer intent carrying the PDF address, edition id and labels.
 */
package com.bravalia.telugunewspapers.leader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.bravalia.telugunewspapers.PaperFlow;
import com.bravalia.telugunewspapers.R;
import com.bravalia.telugunewspapers.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.text.labels.StringTables;

@RunWith(RobolectricTestRunner.class)
public class LeaderFlowTest {
    // The e-paper home starts the grid directly, with its one extra: the title.
    @Test
    public void theGridShowsTheHomesTitleAndAnEditionOpensThePdfViewer() throws Exception {
        StubServer.start();
        // Both the key and the title value come from the string table (indexes 483 and 484), so
        // the assertion below compares against the same lookup.
        Intent fromHome = new Intent(RuntimeEnvironment.getApplication(), leaderGridActivity.class)
                .putExtra(StringTables.get(483), StringTables.get(484));
        leaderGridActivity grid = Robolectric.buildActivity(leaderGridActivity.class, fromHome).setup().get();

        assertEquals(StringTables.get(484), ((TextView) grid.findViewById(R.id.n_)).getText().toString());
        // PaperFlow.openEdition returns the intent the grid starts when an edition in its list is
        // opened.
        Intent pdf = PaperFlow.openEdition(grid, grid.recyclerView);
        // The extras are read under keys at table indexes 729 to 733; the PDF address must point
        // at the local server.
        assertEquals("http://127.0.0.1:18080/pdf/sample.pdf", pdf.getStringExtra(StringTables.get(729)));
        assertEquals("e1", pdf.getStringExtra(StringTables.get(730)));
        assertEquals(StringTables.get(732), pdf.getStringExtra(StringTables.get(731)));
        // endsWith allows the label to carry a prefix before the edition name.
        assertTrue(pdf.getStringExtra(StringTables.get(733)).endsWith("Edition A"));
    }
}
