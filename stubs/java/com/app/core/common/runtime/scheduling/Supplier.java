// Stand-in for the SDK scheduling code's internal provider interface (Dagger's dagger.internal.Factory, raw).
package com.app.core.common.runtime.scheduling;

public interface Supplier {
  Object get();
}
