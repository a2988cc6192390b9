package app.status.core.common;

/** Posted on the EventBus when a saved status video is deleted. */
public class VideoDeleteEvent {
    public final String message;

    public VideoDeleteEvent(String message) {
        this.message = message;
    }
}
