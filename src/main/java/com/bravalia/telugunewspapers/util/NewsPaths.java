/*
 * Holds shared mutable static state: file lists, storage directory paths and two counters, with no
 * synchronization.
 */
package com.bravalia.telugunewspapers.util;

import android.os.Environment;

import java.io.File;
import java.util.List;

public class NewsPaths {

    public static List<File> newspaperFiles;
    public static List<File> savedStatusFiles;
    public static List<File> statusSaverFiles;
    public static List<File> downloadedFiles;
    public static FileStatus fileStatus;
    public static List<File> timestamp;
    public static String newspaperDir = "/Telugu_NewsPapers_Free";
    public static String statusesDir = "WhatsApp/Media/.Statuses";
    /**
     * Both storage paths are computed once when the class loads.
     */
    public static String statusSaverDir=Environment.getExternalStorageDirectory() + "/Video_Status//status_saver/";
    /**
     * Relies on newspaperDir being set first, which holds because static fields initialize in
     * textual order.
     */
    public static String downloadsDir=Environment.getExternalStorageDirectory().getAbsoluteFile() +newspaperDir;
    public static int downloadCount=0;
    public static int savedCount=0;

}
