// Stand-in for the ads SDK's internal ViewStatusListener interface.
package com.example.ads.sdk.internal.core;

public interface ViewStatusListener {
  void onStateChanged(ViewStatus state);
}
