/*
 * Tracks the visibility status reported for an ad web view and pushes it as JSON to a script
 * inside that view. Each onStateChanged call overwrites one shared state object with a timestamp,
 * then pushes it if active view is enabled. enableActiveView pushes at once, while disabling only
 * stops later pushes. Nothing is sent until setWebView supplies a view.
 */
package com.example.ads.sdk.internal.core;

import com.example.ads.sdk.util.time.Clock;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActiveViewController implements ViewStatusListener {
  public boolean visible = false;
  public boolean activeViewEnabled = false;
  public AdWebView webView;
  public final Executor executor;
  public final ActiveViewJsonBuilder helper;
  public ActiveViewState viewState = new ActiveViewState();
  public final Clock clock;

  public ActiveViewController(
      Executor executor,
      ActiveViewJsonBuilder helper,
      Clock clock) {
    this.executor = executor;
    this.helper = helper;
    this.clock = clock;
  }

  public final void setVisible(boolean visible) {
    this.visible = visible;
  }

  public final void disableActiveView() {
    this.activeViewEnabled = false;
  }

  public final void enableActiveView() {
    this.activeViewEnabled = true;
    updateActiveView();
  }

  public final void setWebView(AdWebView webView) {
    this.webView = webView;
  }

  @Override
  public final void onStateChanged(ViewStatus state) {
    // When the setVisible flag is true, the stored isVisible is false whatever the view reports;
    // otherwise the reported value is copied.
    viewState.isVisible = visible ? false : state.isVisible;
    viewState.timestamp = this.clock.now();
    viewState.viewStatus = state;
    if (this.activeViewEnabled) {
      updateActiveView();
    }
  }

  // Sends the current state as JSON to the web view's active view script.
  public final void updateActiveView() {
    try {
      // Serialization runs on the caller's thread before the web view check, so a JSON failure is
      // logged even with no view set.
      final JSONObject jsonStates = helper.toJson(viewState);
      if (webView != null) {
        // Only the script call is handed to the executor, with the already built JSON.
        executor.execute(() -> webView.callJs("AFMA_updateActiveView", jsonStates));
      }
    } catch (JSONException e) {
      AdLogger.error("Failed to call video active view js", e);
    }
  }
}
