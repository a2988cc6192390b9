// Stand-in for the ads SDK's internal NativeAdLoader; NativeAdLoaderCallback only locks on it.
package com.example.ads.sdk.internal.core;

public class NativeAdLoader {
}
