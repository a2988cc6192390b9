package com.bravalia.telugunewspapers.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.telugunewspapers.R;
import com.bravalia.telugunewspapers.StubServer;
import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.text.labels.StringTables;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    /**
     * Starting once per class is enough, because StubServer.start returns early when a server is
     * already running or the port is already bound.
     */
    @BeforeClass
    public static void serve() throws Exception {
        StubServer.start();
    }

    @Test
    public void tabsPerCategoryListTheirWallpapersAndATapOpensTheLink() throws Exception {
        WallpaperPageActivity activity = Robolectric.buildActivity(WallpaperPageActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.b3);
        // idleUntil polls up to 400 times with 10 ms sleeps, about four seconds, and does not fail
        // on its own; the assertions that follow do.
        StubServer.idleUntil(() -> tabs.getTabCount() == 2);
        assertEquals("Hills", tabs.getTabAt(0).getText().toString());
        assertEquals("Sea", tabs.getTabAt(1).getText().toString());

        RecyclerView list = activity.findViewById(R.id.kc);
        StubServer.idleUntil(() -> list.getChildCount() == 2);
        assertEquals("Green hills", ((TextView) list.getChildAt(0).findViewById(R.id.n_)).getText().toString());
        // The click goes to the child view with id c8 inside the first row, not to the row itself.
        list.getChildAt(0).findViewById(R.id.c8).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DuckNewsWeb.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/wallpaper/hills", next.getStringExtra(StringTables.get(117)));
    }
}
