// Stand-in for the ads SDK's internal ad WebView interface.
package com.example.ads.sdk.internal.core;

import org.json.JSONObject;

public interface AdWebView {
  void callJs(String function, JSONObject params);
}
