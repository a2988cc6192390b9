package com.bravalia.telugunewspapers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.telugunewspapers.activity.EntryActivity;
import com.bravalia.telugunewspapers.activity.WallpaperPageActivity;
import com.bravalia.telugunewspapers.epapers.EPaper_Fragment;
import com.bravalia.telugunewspapers.pdfviewer.ShadowPdfRenderer;
import com.bravalia.telugunewspapers.util.NewsPaths;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start example: starts the manifest's launcher activity on the stub data (run table, remote
 * config file and feeds in stubs/, served on 127.0.0.1) and goes through the app as a person would,
 * saving a PNG of each screen it shows under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp", shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class StartExample {
    /** Home positions whose card opens a paper's first screen (9 opens leader's grid). */
    private static final int[] PAPERS = {1, 2, 3, 4, 5, 6, 8, 10, 11, 12, 13};

    @Test
    public void startsTheAppAndGoesThroughItsScreens() throws Exception {
        StubServer.start();
        saveStatuses();
        EntryActivity entry = Robolectric.buildActivity(EntryActivity.class).setup().get();
        EPaper_Fragment home = (EPaper_Fragment) entry.getSupportFragmentManager().findFragmentById(R.id.fg);
        StubServer.idleUntil(() -> home.ePapers.size() > 0);
        shot(entry, "01-home");

        BottomNavigationView bar = entry.findViewById(R.id.iq);
        for (int position : PAPERS) {
            tapCard(home(entry, bar), position);
            RecyclerView sections = entry.findViewById(R.id.fu);
            StubServer.idleUntil(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0);
            shot(entry, "02-paper-" + position + "-" + entry.getSupportFragmentManager().findFragmentById(R.id.fg).getClass().getSimpleName());
        }
        tapCard(home(entry, bar), 9);
        shot(next(entry, R.id.o9), "03-leader-grid");

        // A paper's first screen -> its grid -> an edition's PDF and its pages -> the date grid.
        tapCard(home(entry, bar), 1);
        RecyclerView sections = entry.findViewById(R.id.fu);
        StubServer.idleUntil(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0);
        tapFirst(first(sections).findViewById(R.id.fu));
        Activity grid = next(entry, R.id.o9);
        shot(grid, "04-grid");
        tapFirst(grid.findViewById(R.id.o9));
        StubServer.idleUntil(() -> shadowOf(grid).peekNextStartedActivity() != null);
        Activity viewer = next(grid, 0);
        shot(viewer, "05-pdf-download");
        StubServer.idleUntil(viewer::isFinishing);
        Activity pdf = next(viewer, 0);
        shot(pdf, "06-pdf-page-1");
        androidx.viewpager.widget.ViewPager pages = pdf.findViewById(R.id.ji);
        pages.setCurrentItem(1);
        shot(pdf, "06-pdf-page-2");
        pdf.findViewById(R.id.df).performClick();
        shot(next(pdf, R.id.o9), "07-date-grid");

        // The video list and a video.
        bar.setSelectedItemId(R.id.h5);
        settle();
        RecyclerView videos = entry.findViewById(R.id.cm);
        StubServer.idleUntil(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() > 0);
        shot(entry, "08-videos");
        tapFirst(videos);
        shot(next(entry, 0), "09-video");

        // Downloads (the PDF opened above was saved there), the status saver and a status.
        bar.setSelectedItemId(R.id.e2);
        shot(entry, "10-downloads");
        bar.setSelectedItemId(R.id.ly);
        Activity saver = next(entry, 0);
        shot(saver, "11-status-saver");
        tapFirst(saver.findViewById(R.id.status_images));
        shot(next(saver, 0), "12-status");

        // Wallpapers: nothing in the app starts this screen, so it is opened directly.
        Activity wallpapers = Robolectric.buildActivity(WallpaperPageActivity.class).setup().get();
        StubServer.idleUntil(() -> wallpapers.findViewById(R.id.kc) != null
                && ((RecyclerView) wallpapers.findViewById(R.id.kc)).getChildCount() > 0);
        shot(wallpapers, "13-wallpapers");

        // The drawer, then back: the exit dialog.
        bar.setSelectedItemId(R.id.ih);
        ((DrawerLayout) entry.findViewById(R.id.e3)).openDrawer(Gravity.START, false);
        shot(entry, "14-drawer");
        ((DrawerLayout) entry.findViewById(R.id.e3)).closeDrawer(Gravity.START, false);
        entry.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        settle();
        save(exit.getWindow().getDecorView(), "15-exit-dialog");
    }

    /** Status images and a video in the status saver's folder, as if saved before. */
    private static void saveStatuses() throws Exception {
        File dir = new File(NewsPaths.statusSaverDir);
        dir.mkdirs();
        Files.copy(Paths.get("stubs/feeds/home/paper.png"), new File(dir, "status.png").toPath());
        Files.copy(Paths.get("stubs/feeds/wallpaper/w.png"), new File(dir, "status2.png").toPath());
        assertTrue(new File(dir, "clip.mp4").createNewFile());
    }

    private static EPaper_Fragment home(EntryActivity entry, BottomNavigationView bar) throws InterruptedException {
        bar.setSelectedItemId(R.id.e2);
        bar.setSelectedItemId(R.id.ih);
        settle();
        EPaper_Fragment home = (EPaper_Fragment) entry.getSupportFragmentManager().findFragmentById(R.id.fg);
        StubServer.idleUntil(() -> home.recyclerView.getChildCount() > 0);
        return home;
    }

    private static void tapCard(EPaper_Fragment home, int position) throws InterruptedException {
        home.recyclerView.scrollToPosition(position);
        settle();
        click(home.recyclerView.findViewHolderForAdapterPosition(position).itemView);
        settle();
    }

    private static View first(RecyclerView list) throws InterruptedException {
        StubServer.idleUntil(() -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    private static void tapFirst(RecyclerView list) throws InterruptedException {
        click(first(list));
        settle();
    }

    /** Clicks the view, or the first view inside it that listens for clicks, as a finger would. */
    private static boolean click(View view) {
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Starts the activity that `from` asked for; waits for its list `listId` to fill (0: none). */
    private static Activity next(Activity from, int listId) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent.getComponent() == null) { // a permission request
            intent = shadowOf(from).getNextStartedActivity();
        }
        Activity next = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        if (listId != 0) {
            first(next.findViewById(listId));
        }
        return next;
    }

    /** Lets network replies, image loads and layout passes land on the main thread. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static void shot(Activity activity, String name) throws Exception {
        settle();
        save(activity.getWindow().getDecorView(), name);
    }

    private static void save(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
