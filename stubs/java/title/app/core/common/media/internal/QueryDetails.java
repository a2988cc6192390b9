// Stand-in for the media library's internal QueryDetails; no member is used.
package title.app.core.common.media.internal;

public class QueryDetails {
}
