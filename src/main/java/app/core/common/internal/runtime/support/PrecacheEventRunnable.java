/*
 * Delivers a precache result through the event bridge. The constructor captures the source, the
 * cached source and the byte count; run() packs them into a string map tagged "precacheComplete"
 * and dispatches it as "onPrecacheEvent".
 */
package app.core.common.internal.runtime.support;

import java.util.HashMap;
import java.util.Map;

public final class PrecacheEventRunnable implements Runnable {
  public final EventBridge bridge;
  public final String src;
  public final String cachedSrc;
  public final int totalBytes;

  public PrecacheEventRunnable(EventBridge bridge, String src, String cachedSrc, int totalBytes) {
    this.bridge = bridge;
    this.src = src;
    this.cachedSrc = cachedSrc;
    this.totalBytes = totalBytes;
  }

  @Override
  public final void run() {
    Map params = new HashMap();
    params.put("event", "precacheComplete");
    params.put("src", src);
    params.put("cachedSrc", cachedSrc);
    // The count is sent as a decimal string so that every value in the map is a String; for
    // example, 2048 becomes "2048".
    params.put("totalBytes", Integer.toString(totalBytes));
    EventBridge.dispatchEvent(bridge, "onPrecacheEvent", params);
  }
}
