package app.ads.callback;

/** Hears a request to open the video at a position of the shown list. */
public interface VideoOpenCallback {
    void openVideo(int pos, String name, String path);
}
