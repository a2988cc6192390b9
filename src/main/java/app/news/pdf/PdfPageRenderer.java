/*
 * Returns the bitmap for a zero-based pager position, rendered on request.
 */
package app.news.pdf;

import android.graphics.Bitmap;

public interface PdfPageRenderer {
    Bitmap renderPage(int position);
}
