// Stand-in for the ads SDK's internal LoadedAd; no member is used.
package com.example.ads.sdk.internal.core;

public class LoadedAd {
}
