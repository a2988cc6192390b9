package title.app.core.common.media.internal;

/**
 * Thrown when a failure occurs querying media codecs.
 */
public final class CodecQueryException extends Exception {

  /**
   * The message is always the same, so the specific failure is found only in the cause.
   */
  public CodecQueryException(Throwable cause) {
    super("Failed to query underlying media codecs", cause);
  }

  public CodecQueryException(Throwable cause, QueryDetails details) {
    this(cause);
  }

}
