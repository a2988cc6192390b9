// Stand-in for the SDK runtime's renamed dagger.internal.Preconditions.
package app.core.common.internal.runtime.support;

public final class NullChecks {
    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }
}
