/*
 * Serializable type exposing downloaded and saved status as two boolean queries.
 */
package com.bravalia.telugunewspapers.util;

import java.io.Serializable;

public class FileStatus implements Serializable {


    public boolean isDownloaded() {
        throw null;
    }

    public boolean isSaved() {
        throw null;
    }

}
