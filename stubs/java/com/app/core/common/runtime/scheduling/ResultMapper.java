// Stand-in for the SDK scheduling code's internal ResultMapper. What the SDK maps the string to is not known:
// the value is passed on as it is.
package com.app.core.common.runtime.scheduling;

import com.google.common.base.Function;

public final class ResultMapper {
  public static final Function<String, Object> function = value -> value;
}
