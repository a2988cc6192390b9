// Stand-in for the ads SDK's internal active-view state.
package com.example.ads.sdk.internal.core;

public class ActiveViewState {
  public boolean isVisible;
  public long timestamp;
  public ViewStatus viewStatus;
}
