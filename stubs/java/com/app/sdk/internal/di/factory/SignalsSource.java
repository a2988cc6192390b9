// Stand-in for the SDK's internal SignalsSource; no member is used.
package com.app.sdk.internal.di.factory;

public interface SignalsSource {
}
