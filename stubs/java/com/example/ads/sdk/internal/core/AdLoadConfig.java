// Stand-in for the ads SDK's internal AdLoadConfig: only its error listener is used.
package com.example.ads.sdk.internal.core;

public class AdLoadConfig {
  public final ErrorListener errorListener;

  public AdLoadConfig(ErrorListener errorListener) {
    this.errorListener = errorListener;
  }

  public ErrorListener getErrorListener() {
    return errorListener;
  }

  public interface ErrorListener {
    void onError(AdErrors error);
  }
}
