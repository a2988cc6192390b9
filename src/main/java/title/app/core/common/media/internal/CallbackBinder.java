package title.app.core.common.media.internal;

public final class CallbackBinder implements ListenerEvent {
  public final EventTime callback;
  public final String methodName;
  public final String signature;

  public CallbackBinder(EventTime callback, String methodName, String signature) {
    this.callback = callback;
    this.methodName = methodName;
    this.signature = signature;
  }

  /**
   * The argument must be an EventListener, or the cast throws ClassCastException. The three stored
   * fields are forwarded to onEvent unchanged.
   */
  @Override
  public final void onBindViewHolder(Object obj) {
    ((EventListener) obj).onEvent(callback, methodName, signature);
  }
}
