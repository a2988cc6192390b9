/*
 * Robolectric shadow for PdfRenderer and its Page class, so a PDF viewer can run under test. The
 * constructor reads the whole file as Latin-1 text and takes the page count and page size from the
 * first /Count and /MediaBox entries it finds, failing with IOException when either is absent.
 * openPage builds a real Page object through reflection and hands its shadow the page index and a
 * link back to this renderer, from which the page size is read; render fills the bitmap white and
 * writes the 1-based page number on it. Close calls on both do nothing.
 */
package com.bravalia.telugunewspapers.pdfviewer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Robolectric 4.18 cannot open a PdfRenderer (pdfium needs a raw file descriptor that it does not
 * support), so the tests read the page count and size from the PDF's text and draw each page as its number.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    /**
     * The renderer instance being shadowed, passed to the Page constructor in openPage.
     */
    @RealObject PdfRenderer realRenderer;
    /**
     * Parsed once in the constructor and shared by every page of this renderer, since all pages
     * report the same size.
     */
    int pageCount, width, height;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        // ISO_8859_1 maps each byte to exactly one char, so the binary parts of a PDF decode
        // without error and the patterns still match.
        String pdf = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), StandardCharsets.ISO_8859_1);
        Matcher count = Pattern.compile("/Count (\\d+)").matcher(pdf);
        // The box must start at 0 0 with single spaces; a MediaBox written another way does not
        // match and the file is rejected.
        Matcher box = Pattern.compile("/MediaBox \\[0 0 (\\d+) (\\d+)\\]").matcher(pdf);
        if (!count.find() || !box.find()) {
            throw new IOException("not a PDF");
        }
        // For a file holding "/Count 3" and "/MediaBox [0 0 612 792]", pageCount becomes 3, width
        // 612 and height 792.
        pageCount = Integer.parseInt(count.group(1));
        width = Integer.parseInt(box.group(1));
        height = Integer.parseInt(box.group(2));
    }

    @Implementation
    protected int getPageCount() {
        return pageCount;
    }

    /**
     * The index is not range-checked: any int yields a page.
     */
    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // Calls the real two-argument constructor, which Robolectric routes to
        // ShadowPage.__constructor__.
        PdfRenderer.Page page = ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer), ClassParameter.from(int.class, index));
        ShadowPage shadowPage = Shadow.extract(page);
        // Set after construction, since the shadow constructor ignores its arguments.
        shadowPage.index = index;
        shadowPage.renderer = this;
        return page;
    }

    /**
     * Nothing is held open after construction, so there is nothing to release.
     */
    @Implementation
    protected void close() {
    }

    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        int index;
        ShadowPdfRenderer renderer;

        /**
         * Left empty so the real native setup is skipped; openPage sets the fields afterwards.
         */
        @Implementation
        protected void __constructor__(PdfRenderer pdfRenderer, int index) {
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            return renderer.width;
        }

        @Implementation
        protected int getHeight() {
            return renderer.height;
        }

        @Implementation
        protected void render(Bitmap bitmap, Rect clip, Matrix transform, int mode) {
            // The clip, transform and mode arguments are ignored; the whole bitmap is redrawn.
            bitmap.eraseColor(Color.WHITE);
            android.graphics.Paint ink = new android.graphics.Paint();
            // Text size and position scale with the bitmap: for 600 by 800, the size is 80 and
            // "Page 1" for index 0 is drawn at (60, 160).
            ink.setTextSize(bitmap.getHeight() / 10f);
            new android.graphics.Canvas(bitmap).drawText("Page " + (index + 1), bitmap.getWidth() / 10f, bitmap.getHeight() / 5f, ink);
        }

        @Implementation
        protected void close() {
        }
    }
}
