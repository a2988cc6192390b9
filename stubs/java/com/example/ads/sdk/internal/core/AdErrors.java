// Stand-in for the ads SDK's internal ad error: the failure's message and cause.
package com.example.ads.sdk.internal.core;

public final class AdErrors {
  public final String message;
  public final Throwable cause;

  public AdErrors(String message, Throwable cause) {
    this.message = message;
    this.cause = cause;
  }

  public static AdErrors fromThrowable(Throwable throwable) {
    return new AdErrors(String.valueOf(throwable.getMessage()), throwable);
  }
}
