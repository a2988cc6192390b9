// Stand-in for the SDK's internal Dagger module that provides the scheduler.
package com.app.sdk.internal.di.factory;

public interface Module {
    TaskScheduler scheduler();
}
