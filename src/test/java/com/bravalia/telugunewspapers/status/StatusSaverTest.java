/*
 * Checks the status saver screens against three files made empty in the status folder: two images
 * and one video. Setup points external storage at the folder's grandparent, creates the files,
 * then starts StatusSaver. The open helper binds and clicks a grid item, then starts
 * DownloadStatusDetail with the intent that click fired. The tests then delete, share and play
 * from the detail page and check the files, adapter counts and outgoing intents; @Before gives
 * each test a fresh activity.
 */
package com.bravalia.telugunewspapers.status;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.bravalia.telugunewspapers.R;
import com.bravalia.telugunewspapers.ifaces.PlayerActivityy;
import com.bravalia.telugunewspapers.util.NewsPaths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;

import app.status.core.model.StatusFiles;

@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {
    /**
     * The status folder is taken to sit two levels under the storage root, which is why setup
     * passes its grandparent as the root.
     */
    private final File dir = new File(NewsPaths.statusSaverDir);
    private StatusSaver saver;

    @Before
    public void saveThreeStatuses() throws Exception {
        // NewsPaths keeps the storage root of the test that first loaded it; the FileProvider
        // of the share buttons looks under the root of this one, so both are made the same.
        ShadowEnvironment.setExternalStorageDirectory(dir.getParentFile().getParentFile().toPath());
        // mkdirs also makes any missing parent folders. The files are empty, so the stream read in
        // the WhatsApp test ends at once.
        dir.mkdirs();
        for (String name : new String[]{"a.jpg", "b.png", "c.mp4"}) {
            new File(dir, name).createNewFile();
        }
        // The activity is started only after the files exist, and the first test checks the grid
        // counts straight after setup with no reload.
        saver = Robolectric.setupActivity(StatusSaver.class);
    }

    /**
     * Opens the detail page for one grid item the way a user would: a holder is made and bound at
     * the given position, its view is clicked, and the intent StatusSaver queued is fed to a new
     * DownloadStatusDetail. getNextStartedActivity takes that intent off the queue, so the click
     * must have started an activity.
     */
    private DownloadStatusDetail open(StatusSaver.StatusAdapter adapter, int position) {
        StatusSaver.StatusAdapter.Holder holder = adapter.onCreateViewHolder(saver.imageGrid, 0);
        adapter.onBindViewHolder(holder, position);
        holder.itemView.performClick();
        Intent detail = shadowOf(saver).getNextStartedActivity();
        return Robolectric.buildActivity(DownloadStatusDetail.class, detail).setup().get();
    }

    @Test
    public void listsStatusesPagesDeletesAndSharesOne() {
        // a.jpg and b.png count as images, and c.mp4 is the one video.
        assertEquals(2, saver.imageGrid.getAdapter().getItemCount());
        assertEquals(1, saver.videoGrid.getAdapter().getItemCount());
        DownloadStatusDetail detail = open((StatusSaver.StatusAdapter) saver.imageGrid.getAdapter(), 0);
        ViewPager pager = detail.findViewById(R.id.of);
        // Passing false jumps without smooth scrolling, so the page changes before the next click.
        // Page 1 is b.png, the file the next assertions expect to be gone.
        pager.setCurrentItem(1, false);

        // After this click the test expects b.png removed from disk and both the pager and
        // StatusSaver's grid down from two images to one, so the delete must reach the list screen
        // as well as the detail pages.
        detail.findViewById(R.id.h7).performClick();
        assertFalse(new File(dir, "b.png").exists());
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(1, saver.imageGrid.getAdapter().getItemCount());

        // With b.png gone only a.jpg is left, so this share must carry a.jpg's content URI.
        detail.findViewById(R.id.h8).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        // The started intent is a chooser; the share intent itself sits inside it under
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The URI matches only if FileProvider maps the file under the storage root set in setup,
        // using the authority written here.
        assertEquals(FileProvider.getUriForFile(detail, "com.bravalia.telugunewspapers.provider", new File(dir, "a.jpg")),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
        // Without the read grant, the receiving app could not open the content URI.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void theWhatsAppButtonSharesAFileTheOtherAppCanRead() throws Exception {
        // Nothing is deleted in this test, so page 1 is still b.png.
        DownloadStatusDetail detail = open((StatusSaver.StatusAdapter) saver.imageGrid.getAdapter(), 0);
        ((ViewPager) detail.findViewById(R.id.of)).setCurrentItem(1, false);
        detail.findViewById(R.id.h9).performClick();
        // Unlike the other share button, this intent is started directly, not wrapped in a
        // chooser.
        Intent share = shadowOf(detail).getNextStartedActivity();
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Opening the URI through the app's own resolver shows the provider serves the file. The
        // file is empty, so the first read returns -1.
        try (InputStream in = detail.getContentResolver().openInputStream(uri)) {
            assertEquals(-1, in.read());
        }
    }

    @Test
    public void aVideoPagePlaysItsFileInThePlayer() {
        DownloadStatusDetail detail = open((StatusSaver.StatusAdapter) saver.videoGrid.getAdapter(), 0);
        // Runs what is queued on the main looper, so work queued during setup is done before the
        // play click.
        shadowOf(getMainLooper()).idle();
        detail.findViewById(R.id.status_page_play).performClick();
        Intent player = shadowOf(detail).getNextStartedActivity();
        assertEquals(PlayerActivityy.class.getName(), player.getComponent().getClassName());
        assertEquals("file://" + StatusFiles.videoList.get(0), player.getStringExtra("Video_url"));
    }
}
