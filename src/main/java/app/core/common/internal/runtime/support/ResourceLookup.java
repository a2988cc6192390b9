package app.core.common.internal.runtime.support;

public final class ResourceLookup implements CodeVerifier {
    /**
     * Holds no state, so one shared instance serves all callers.
     */
    public static final CodeVerifier INSTANCE = new ResourceLookup();

    // A number is accepted only if it maps to a known status code.
    @Override
    public final boolean isAvailable(int i) {
        return StatusCode.forNumber(i) != null;
    }
}
