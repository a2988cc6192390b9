package com.bravalia.telugunewspapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

/** Steps the newspaper-flow tests share: show a first screen, lay out a list, tap through a grid. */
public final class FlowSteps {
    private FlowSteps() {
    }

    public static AppCompatActivity host(Fragment first) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, first).commitNow();
        return host;
    }

    /** Waits until the list holds count entries, then lays it out so that they exist as views. */
    public static RecyclerView rows(RecyclerView list, int count) throws InterruptedException {
        StubServer.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Starts a grid activity with the intent and waits for its one edition. */
    public static <T extends Activity> T grid(Class<T> grid, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(grid, intent).setup().get();
        rows(activity.findViewById(R.id.o9), 1);
        return activity;
    }

    /** Taps the grid's first edition and answers the intent that its PDF-link callback starts. */
    public static Intent tapFirstEdition(Activity grid) throws InterruptedException {
        RecyclerView editions = grid.findViewById(R.id.o9);
        editions.getChildAt(0).performClick();
        StubServer.idleUntil(() -> shadowOf(grid).peekNextStartedActivity() != null);
        return shadowOf(grid).getNextStartedActivity();
    }
}
