/*
 * Supplies a TaskScheduler taken from a Module, with a null check. The get method delegates to the
 * static provideScheduler, and create is a static factory method.
 */
package com.app.sdk.internal.di.factory;

import dagger.internal.Factory;

import com.google.common.base.Preconditions;

public final class ProvidesFactory implements Factory {
    public final Module module;

    public ProvidesFactory(Module module) {

        this.module = module;
    }


    public static TaskScheduler provideScheduler(Module instance) {
        TaskScheduler scheduler = instance.scheduler();
        // Guava throws a NullPointerException with this message if the module's scheduler method
        // returns null.
        Preconditions.checkNotNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
        return scheduler;
    }

    public static ProvidesFactory create(Module module) {
        return new ProvidesFactory(module);
    }

    @Override
    public final Object get() {
        return provideScheduler(module);
    }
}
