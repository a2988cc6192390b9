/*
 * Builds a new SignalsContext on every get call from a SignalsSource and a Context, which are
 * pulled from two providers supplied at construction.
 */
package com.app.sdk.internal.di.factory;

import dagger.internal.Factory;

import android.content.Context;

public final class ContextFactory implements Factory {
    public final Provider2<SignalsSource> signalsSourceProvider;
    public final Provider2<Context> contextProvider;

    public ContextFactory(Provider2<SignalsSource> signalsSourceProvider, Provider2<Context> contextProvider) {

        this.signalsSourceProvider = signalsSourceProvider;
        this.contextProvider = contextProvider;
    }



    @Override
    public final Object get() {
        // Both providers are queried on each call and nothing is cached here.
        SignalsSource signalsSource = signalsSourceProvider.get();
        Context context = contextProvider.get();
        return new SignalsContext(signalsSource, context);
    }
}
