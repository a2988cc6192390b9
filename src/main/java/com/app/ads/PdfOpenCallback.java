package com.app.ads;

public interface PdfOpenCallback {
    /**
     * Called with true when the open attempt succeeded, false otherwise.
     */
    void onResult(boolean success);
}
