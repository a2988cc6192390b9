// Stand-in for the superclass of the SDK runtime's copy of Guava's Futures (Guava's GwtFuturesCatchingSpecialization).
package app.core.common.internal.runtime.support;

public abstract class AbstractFutureBase {
}
