package app.status.core.model;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The saved status files that StatusSaver lists and DownloadStatusDetail pages through. */
public class StatusFiles {
    public static List<File> imageList = new ArrayList<>();
    public static List<File> videoList = new ArrayList<>();
}
