// Stand-in for the SDK scheduling code's renamed dagger.internal.Preconditions.
package com.app.core.common.runtime.scheduling;

public final class Checks {
  public static <T> T checkNotNull(T reference, String errorMessage) {
    if (reference == null) {
      throw new NullPointerException(errorMessage);
    }
    return reference;
  }
}
