package com.bravalia.telugunewspapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.lang.reflect.Field;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.text.labels.StringTables;

/** Steps the newspaper flow tests share: host a first screen, bind a list entry, follow a started screen. */
public final class PaperFlow {
    private PaperFlow() {
    }

    public static AppCompatActivity host(Fragment first) throws Exception {
        StubServer.start();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, first).commitNow();
        return host;
    }

    /** Waits for the list's feed, then binds entry 0 as the list would and returns its view. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static View first(RecyclerView list) throws InterruptedException {
        StubServer.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        return holder.itemView;
    }

    /** Waits until the list holds count entries, then lays it out so that each entry is bound as a view. */
    public static RecyclerView rows(RecyclerView list, int count) throws InterruptedException {
        StubServer.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        assertEquals(count, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Starts the screen the last click asked for, checking it is the expected one. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Taps the grid's first edition and returns the PDFViewer intent its callback starts. */
    public static Intent openEdition(Activity grid, RecyclerView editions) throws InterruptedException {
        first(editions).performClick();
        StubServer.idleUntil(() -> shadowOf(grid).peekNextStartedActivity() != null);
        Intent pdf = shadowOf(grid).getNextStartedActivity();
        assertEquals(PDFViewer.class.getName(), pdf.getComponent().getClassName());
        return pdf;
    }

    /**
     * Hosts the first screen and waits for its count sections, then builds its view again on the same
     * fragment and lists, as back from the back stack: the list still holds each section once.
     */
    public static void rebuild(Fragment first, Supplier<RecyclerView> list, int count) throws Exception {
        AppCompatActivity host = host(first);
        rows(list.get(), count);
        host.getSupportFragmentManager().beginTransaction().detach(first).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(first).commitNow();
        View loader = first.getView().findViewById(R.id.k1);
        StubServer.idleUntil(() -> loader.getVisibility() == View.GONE);
        assertEquals(count, list.get().getAdapter().getItemCount());
    }

    /** Points feed entry n at a file the server lacks, opens the screen: its loading image stops and a toast says so. */
    public static void failedFeed(int n, Callable<Activity> open) throws Exception {
        StubServer.start();
        String feed = setEntry(n, "http://127.0.0.1:18080/missing.json");
        try {
            View loader = open.call().findViewById(R.id.k1);
            StubServer.idleUntil(() -> loader.getVisibility() == View.GONE);
            assertEquals(View.GONE, loader.getVisibility());
            assertNotNull(ShadowToast.getLatestToast());
        } finally {
            setEntry(n, feed);
        }
    }

    /** Sets entry n of the run table for this run and returns its value before. */
    private static String setEntry(int n, String value) throws Exception {
        StringTables.get(n);
        Field table = StringTables.class.getDeclaredField("table");
        table.setAccessible(true);
        return (String) ((Properties) table.get(null)).setProperty(String.valueOf(n), value);
    }
}
