/*
 * Starts date_grid_Activity with a date and a paper name while the stub server is running, and
 * waits until its adapter is set. It then checks that two editions are listed and the loader is
 * hidden. A cell is created and bound by calling the adapter directly and then clicked; the
 * PDFViewer intent that starts must carry the sample PDF address and a title built from the
 * edition name, a table separator and that edition's date.
 */
package com.bravalia.telugunewspapers.date_paper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.bravalia.telugunewspapers.PDFViewer;
import com.bravalia.telugunewspapers.StubServer;
import com.news.reader.list.NewsAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.text.labels.StringTables;

@RunWith(RobolectricTestRunner.class)
public class DateGridTest {

    @Test
    public void listsTheEditionsAndOpensOne() throws Exception {
        StubServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), date_grid_Activity.class)
                .putExtra(StringTables.get(1192), "01-05-2024")
                .putExtra(StringTables.get(1193), "Paper");
        date_grid_Activity grid = Robolectric.buildActivity(date_grid_Activity.class, intent).setup().get();
        // The adapter field is only set once the feed result arrives on the main looper, so the
        // test keeps idling for up to about four seconds.
        StubServer.idleUntil(() -> grid.adapter != null);
        assertEquals(2, grid.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, grid.loadingImage.getVisibility());

        NewsAdapter.NewsViewHolder cell = grid.adapter.onCreateViewHolder(grid.recyclerView, 0);
        // Position 1 is the second edition; the expected title joins its name Edition 2 May, table
        // entry 360, and its date 02-05-2024.
        grid.adapter.onBindViewHolder(cell, 1);
        cell.card.performClick();
        // The start is waited for rather than read at once, because it happens only after further
        // main-looper work.
        StubServer.idleUntil(() -> shadowOf(grid).peekNextStartedActivity() != null);
        Intent next = shadowOf(grid).getNextStartedActivity();
        assertEquals(PDFViewer.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/pdf/sample.pdf", next.getStringExtra(StringTables.get(1573)));
        assertEquals("Edition 2 May" + StringTables.get(360) + "02-05-2024", next.getStringExtra(StringTables.get(1578)));
    }
}
