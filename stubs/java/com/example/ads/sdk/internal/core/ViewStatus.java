// Stand-in for the ads SDK's internal ViewStatus: only its visibility is used.
package com.example.ads.sdk.internal.core;

public class ViewStatus {
  public boolean isVisible;
}
