// Stand-in for the media library's internal EventListener.
package title.app.core.common.media.internal;

public interface EventListener {
  void onEvent(EventTime eventTime, String methodName, String signature);
}
