// Stand-in for the SDK DI code's internal provider interface (Dagger's dagger.internal.Factory, raw).
package com.app.sdk.internal.di.factory;

public interface Supplier {
  Object get();
}
