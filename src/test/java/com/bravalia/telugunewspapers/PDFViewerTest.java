package com.bravalia.telugunewspapers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bravalia.telugunewspapers.pdfviewer.PDFViewActivity;
import com.bravalia.telugunewspapers.pdfviewer.PDFZoomImageView;
import com.bravalia.telugunewspapers.pdfviewer.ShadowPdfRenderer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.text.labels.StringTables;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class PDFViewerTest {

    @Before
    public void start() throws Exception {
        // The server is started before each test so that the links passed to open resolve to local
        // stub files.
        StubServer.start();
    }

    // Builds and sets up the viewer with link, kind and title extras, then idles until the
    // activity is finishing, which both tests need before they check what it started.
    private PDFViewer open(String link) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFViewer.class)
                .putExtra(StringTables.get(1573), link)
                .putExtra(StringTables.get(1576), "daily")
                .putExtra(StringTables.get(1578), "Paper 01-05-2024");
        PDFViewer viewer = Robolectric.buildActivity(PDFViewer.class, intent).setup().get();
        StubServer.idleUntil(viewer::isFinishing);
        return viewer;
    }

    @Test
    public void opensAPdfFromItsLinkAndTurnsItsPages() throws Exception {
        Intent next = shadowOf(open("http://127.0.0.1:18080/pdf/sample.pdf")).getNextStartedActivity();
        assertEquals(PDFViewActivity.class.getName(), next.getComponent().getClassName());

        // The started intent is replayed into PDFViewActivity, so its extras reach that activity
        // exactly as the viewer passed them.
        PDFViewActivity pdf = Robolectric.buildActivity(PDFViewActivity.class, next).setup().get();
        assertEquals("Paper 01-05-2024", pdf.titleView.getText().toString());
        // No date came with the link, so the viewer keeps its default date.
        assertEquals(StringTables.getString(1197), PDFViewActivity.getPageDate(pdf));
        // The stub PDF is expected to yield two pages, and the first page's zoom view must already
        // hold a drawable.
        assertEquals(2, pdf.pager.getAdapter().getCount());
        assertNotNull(((PDFZoomImageView) pdf.pager.getChildAt(0).findViewById(R.id.g1)).getDrawable());
        pdf.pager.setCurrentItem(1);
        // Idling the main looper lets the page change take effect before it is checked.
        shadowOf(getMainLooper()).idle();
        assertEquals(1, pdf.pager.getCurrentItem());
        // The downloaded file is where the download check looks, so it does not complain.
        pdf.downloadButton.performClick();
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aFailedDownloadOpensNothing() throws Exception {
        PDFViewer viewer = open("http://127.0.0.1:18080/pdf/missing.pdf");
        assertNull(shadowOf(viewer).getNextStartedActivity());
        assertNotNull(ShadowToast.getLatestToast());
    }
}
