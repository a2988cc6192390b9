// Stand-in for the ads SDK's internal Clock: the current wall-clock time.
package com.example.ads.sdk.util.time;

public class Clock {
  public long now() {
    return System.currentTimeMillis();
  }
}
