package app.status.core.common;

/** Posted on the EventBus when a saved status image is deleted. */
public class ImageDeleteEvent {
    public final String message;

    public ImageDeleteEvent(String message) {
        this.message = message;
    }
}
