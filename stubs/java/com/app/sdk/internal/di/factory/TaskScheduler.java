// Stand-in for the SDK's internal scheduler type that the DI module provides; no member is used.
package com.app.sdk.internal.di.factory;

public class TaskScheduler {
}
