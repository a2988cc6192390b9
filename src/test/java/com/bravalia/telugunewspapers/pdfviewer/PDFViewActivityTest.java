/*
 * Robolectric tests for the PDF viewer screen's toolbar actions: sharing, the date grid button,
 * the back button and the download check. The open helper builds the screen from a PdfConfig
 * holding an absolute local path plus type, title and date extras; the shadows in the @Config
 * replace PdfRenderer, because the screen renders the file during setup. The type extra decides
 * which buttons show and where back goes.
 */
package com.bravalia.telugunewspapers.pdfviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.bravalia.telugunewspapers.activity.EntryActivity;
import com.bravalia.telugunewspapers.date_paper.date_grid_Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.news.reader.pdf.PdfConfig;
import app.text.labels.StringTables;

/**
 * Both the renderer shadow and its page shadow must be listed, since opening a page goes through
 * both.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class PDFViewActivityTest {

    // The path is relative to the test working directory; getAbsolutePath turns it into the full
    // path the config carries.
    private PDFViewActivity open(String path, String type) {
        PdfConfig config = new PdfConfig();
        config.setUrl(new File(path).getAbsolutePath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFViewActivity.class)
                .putExtra(StringTables.get(1199), config)
                .putExtra(StringTables.get(1200), type)
                .putExtra(StringTables.get(1209), "Paper")
                .putExtra(StringTables.get(1203), "01-05-2024");
        // setup() runs the full lifecycle, so a missing file is already handled once this returns.
        return Robolectric.buildActivity(PDFViewActivity.class, intent).setup().get();
    }

    @Test
    public void sharesTheAppLink() {
        PDFViewActivity pdf = open("stubs/feeds/pdf/sample.pdf", "daily");
        pdf.shareButton.performClick();
        // Sharing starts a chooser wrapping the actual send intent, which is read back out of
        // EXTRA_INTENT.
        Intent chooser = shadowOf(pdf).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text must end with the app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(pdf.getPackageName()));
    }

    @Test
    public void opensTheDateGridForItsDateAndTitle() {
        PDFViewActivity pdf = open("stubs/feeds/pdf/sample.pdf", "daily");
        // With type "daily" the grid button is shown and starts the date grid.
        pdf.gridButton.performClick();
        Intent grid = shadowOf(pdf).getNextStartedActivity();
        assertEquals(date_grid_Activity.class.getName(), grid.getComponent().getClassName());
        assertEquals("01-05-2024", grid.getStringExtra(StringTables.get(1192)));
        assertEquals("Paper", grid.getStringExtra(StringTables.get(1193)));
        // The viewer finishes itself after starting the grid, so it is not left on the back stack.
        assertTrue(pdf.isFinishing());
    }

    @Test
    public void theDateGridTypeHidesTheButtonAndTheHomeTypeGoesBackHome() {
        // The type at table index 1202 hides the grid button.
        assertEquals(View.GONE, open("stubs/feeds/pdf/sample.pdf", StringTables.get(1202)).gridButton.getVisibility());
        // The type at table index 1244 sends the back button to the entry screen.
        PDFViewActivity pdf = open("stubs/feeds/pdf/sample.pdf", StringTables.get(1244));
        pdf.backButton.performClick();
        assertEquals(EntryActivity.class.getName(), shadowOf(pdf).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMissingFileFinishesAndTheDownloadCheckComplains() {
        // none.pdf does not exist, so the viewer finishes during setup.
        PDFViewActivity pdf = open("stubs/feeds/pdf/none.pdf", "daily");
        assertTrue(pdf.isFinishing());
        // Toasts shown during setup are cleared so the assertion only sees the download button's
        // message.
        ShadowToast.reset();
        pdf.downloadButton.performClick();
        assertEquals(StringTables.get(1255), ShadowToast.getTextOfLatestToast());
    }
}
