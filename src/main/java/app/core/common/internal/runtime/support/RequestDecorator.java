/*
 * Carries a code, name, mode and value in final fields and writes them into a RequestBuilder when
 * resolve is called.
 */
package app.core.common.internal.runtime.support;

public final class RequestDecorator implements Resolvable {
  public final int         code;
  public final String      name;
  public final String      value;
  public final RequestMode mode;

  /**
   * The parameter order puts mode before value, which differs from the field order.
   */
  public RequestDecorator(int code, String name, RequestMode mode,
      String value) {
    this.code = code;
    this.name = name;
    this.mode = mode;
    this.value = value;
  }

  @Override
  public final void resolve(RequestBuilder builder) {
    builder.options.code = code;
    builder.body.name = name;
    builder.body.mode = mode;
    builder.value = value;
  }
}
