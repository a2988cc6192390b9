// Stand-in for the SDK runtime's renamed Guava Strings.lenientFormat.
package app.core.common.internal.runtime.support;

import com.google.common.base.Strings;

public final class Messages {
  public static String format(String template, Object... args) {
    return Strings.lenientFormat(template, args);
  }
}
