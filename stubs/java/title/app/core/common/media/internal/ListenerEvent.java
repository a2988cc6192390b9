// Stand-in for the media library's internal ListenerEvent (an event handed to each listener).
package title.app.core.common.media.internal;

public interface ListenerEvent {
  void onBindViewHolder(Object listener);
}
