/*
 * Captures an event time, method name and signature, then forwards all three to a listener.
 */
package title.app.core.common.media.internal;

public final class CallbackBinder implements ListenerEvent {
  public final EventTime eventTime;
  public final String methodName;
  public final String signature;

  public CallbackBinder(EventTime eventTime, String methodName, String signature) {
    this.eventTime = eventTime;
    this.methodName = methodName;
    this.signature = signature;
  }

  /**
   * Casts its argument unchecked, so any object that is not an EventListener throws
   * ClassCastException.
   */
  @Override
  public final void onBindViewHolder(Object obj) {
    ((EventListener) obj).onEvent(eventTime, methodName, signature);
  }
}
