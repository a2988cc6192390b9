// Stand-in for the media library's internal EventTime; no member is used.
package title.app.core.common.media.internal;

public class EventTime {
}
