/*
 * Tests Download_Fragment against real files in NewsPaths.downloadsDir. Before each test the
 * folder is emptied through the fragment's own deleteFiles and a plain FragmentActivity is set up
 * as host. show() then adds a new fragment to the content view with commitNow, so its views exist
 * when it returns. One test copies the sample PDF into a papers subfolder and checks listing,
 * opening and deleting; the other checks the empty state.
 */
package com.bravalia.telugunewspapers.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bravalia.telugunewspapers.activity.EntryActivity;
import com.bravalia.telugunewspapers.pdfviewer.PDFViewActivity;
import com.bravalia.telugunewspapers.util.NewsPaths;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.news.reader.pdf.PdfConfig;
import app.newspaper.home.list.DownloadsAdapter;
import app.text.labels.StringTables;

@RunWith(RobolectricTestRunner.class)
public class DownloadFragmentTest {
    private FragmentActivity host;

    @Before
    public void emptyFolder() {
        // Emptying the folder first keeps files left by an earlier test from changing the item
        // count or the empty state.
        new Download_Fragment().deleteFiles(new File(NewsPaths.downloadsDir));
        host = Robolectric.setupActivity(FragmentActivity.class);
    }

    private Download_Fragment show() {
        Download_Fragment downloads = new Download_Fragment();
        // commitNow runs the transaction synchronously, so the fragment's views and fields are
        // ready when show returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, downloads).commitNow();
        return downloads;
    }

    @Test
    public void listsTheSavedPapersOpensOneAndDeletesThemAll() throws Exception {
        // The file name drives the row title expected below: Paper 01-05-2024.pdf is listed as
        // Paper 01-05-2024, without the extension.
        File saved = new File(NewsPaths.downloadsDir + "/papers/Paper 01-05-2024.pdf");
        saved.getParentFile().mkdirs();
        // Files.copy fails if the target already exists, which the cleanup before each test
        // prevents.
        Files.copy(new File("stubs/feeds/pdf/sample.pdf").toPath(), saved.toPath());
        Download_Fragment downloads = show();
        assertEquals(1, downloads.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, downloads.contentLayout.getVisibility());

        DownloadsAdapter.ItemViewHolder row = downloads.adapter.onCreateViewHolder(downloads.recyclerView, 0);
        downloads.adapter.onBindViewHolder(row, 0);
        assertEquals("Paper 01-05-2024", row.titleText.getText().toString());
        row.itemList.performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(PDFViewActivity.class.getName(), open.getComponent().getClassName());
        // The viewer receives a PdfConfig parcelable whose URL is the local file path, not a web
        // address.
        assertEquals(saved.getPath(), ((PdfConfig) open.getParcelableExtra(StringTables.get(1199))).getUrl());

        // One click deletes the file and starts EntryActivity; the final null shows that nothing
        // else was started.
        downloads.deleteButton.performClick();
        assertFalse(saved.exists());
        assertEquals(EntryActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void anEmptyFolderShowsTheEmptyText() {
        Download_Fragment downloads = show();
        assertEquals(View.VISIBLE, downloads.emptyText.getVisibility());
        assertEquals(View.GONE, downloads.contentLayout.getVisibility());
    }
}
