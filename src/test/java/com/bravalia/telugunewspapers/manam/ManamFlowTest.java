/*
 * Robolectric tests for one paper's flow, from its section card fragment to the edition grid and
 * on to the PDF viewer. The first test hosts the fragment, clicks the first card, follows the
 * started grid activity and opens an edition, checking the image loaded and the intent extras on
 * the way. The other tests cover an edition whose link request fails, a rebuilt fragment view, and
 * a failed feed, through shared PaperFlow helpers.
 */
package com.bravalia.telugunewspapers.manam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.telugunewspapers.PaperFlow;
import com.bravalia.telugunewspapers.R;
import com.bravalia.telugunewspapers.StubServer;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.text.labels.StringTables;

@RunWith(RobolectricTestRunner.class)
public class ManamFlowTest {
    @Test
    public void cardOpensTheGridAndAnEditionOpensThePdfViewer() throws Exception {
        // A fresh fragment per test; PaperFlow.host attaches it to an activity before its views
        // are read.
        manam_First first = new manam_First();
        AppCompatActivity host = PaperFlow.host(first);
        // Takes the first row of the section list, then the first card inside that row's own list.
        View row = PaperFlow.first(first.getView().findViewById(R.id.fu));
        PaperFlow.first(row.findViewById(R.id.fu)).performClick();

        // PaperFlow.next builds the activity that the host started, so the grid gets the extras
        // set by the click.
        manamGridActivity grid = PaperFlow.next(host, manamGridActivity.class);
        // The grid's title must end with the section name, "Main".
        assertTrue(((TextView) grid.findViewById(R.id.n_)).getText().toString().endsWith("Main"));
        // Each edition's picture is fetched from the address its feed gives, so it shows.
        ImageView picture = PaperFlow.rows(grid.recyclerView, 2).getChildAt(0).findViewById(R.id.m1);
        // The picture loads asynchronously from the address in the feed, so the test waits for a
        // drawable before asserting.
        StubServer.idleUntil(() -> picture.getDrawable() != null);
        assertNotNull(picture.getDrawable());
        Intent pdf = PaperFlow.openEdition(grid, grid.recyclerView);
        // The extras are read under keys at table indexes 801, 802 and 805.
        assertEquals("http://127.0.0.1:18080/pdf/sample.pdf", pdf.getStringExtra(StringTables.get(801)));
        assertEquals("m1", pdf.getStringExtra(StringTables.get(802)));
        assertTrue(pdf.getStringExtra(StringTables.get(805)).endsWith("Edition M"));
    }

    @Test
    public void anEditionWhoseLinkRequestFailsOpensNothing() throws Exception {
        StubServer.start();
        manamGridActivity grid = Robolectric.buildActivity(manamGridActivity.class).setup().get();
        RecyclerView editions = grid.recyclerView;
        // The wait ends once both editions are listed, so position 1 exists before binding.
        StubServer.idleUntil(() -> editions.getAdapter().getItemCount() == 2);
        // The second edition's link file is not served: the request fails with 404.
        RecyclerView.ViewHolder holder = editions.getAdapter().createViewHolder(editions, 0);
        // Binds a fresh holder to position 1, the edition whose link file is not served, instead
        // of scrolling to it.
        editions.getAdapter().bindViewHolder(holder, 1);
        holder.itemView.performClick();
        StubServer.idleUntil(() -> shadowOf(grid).peekNextStartedActivity() != null);
        assertNull(shadowOf(grid).getNextStartedActivity());
    }

    @Test
    public void aRecreatedViewShowsEachSectionOnce() throws Exception {
        manam_First first = new manam_First();
        // The last argument is the number of sections each rebuilt view must show once: three
        // here.
        PaperFlow.rebuild(first, () -> first.getView().findViewById(R.id.fu), 3);
    }

    @Test
    public void aFailedFeedStopsTheLoaderAndSaysSo() throws Exception {
        // The supplier is passed, not a screen, so that failedFeed can build a fresh hosted
        // fragment itself.
        PaperFlow.failedFeed(840, () -> PaperFlow.host(new manam_First()));
    }
}
