// Stand-in for com.google.android.exoplayer2.analytics.AnalyticsListener (ExoPlayer 2.9, not served): hears analytics events.
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {
}
