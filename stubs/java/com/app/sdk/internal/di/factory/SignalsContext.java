// Stand-in for the SDK's internal SignalsContext (built by ContextFactory); no member is used.
package com.app.sdk.internal.di.factory;

import android.content.Context;

public class SignalsContext {
    public SignalsContext(SignalsSource signalsSource, Context context) {
    }
}
