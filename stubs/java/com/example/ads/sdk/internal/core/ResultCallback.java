// Stand-in for the ads SDK's renamed Guava FutureCallback (raw).
package com.example.ads.sdk.internal.core;

public interface ResultCallback {
  void onSuccess(Object result);

  void onFailure(Throwable throwable);
}
