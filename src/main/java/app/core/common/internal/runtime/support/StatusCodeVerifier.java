package app.core.common.internal.runtime.support;

import com.google.protobuf.Internal;

public final class StatusCodeVerifier implements Internal.EnumVerifier {
    /**
     * Holds no state, so one shared instance serves all callers.
     */
    public static final Internal.EnumVerifier INSTANCE = new StatusCodeVerifier();

    // A number is accepted only if it maps to a known status code.
    @Override
    public final boolean isInRange(int i) {
        return StatusCode.forNumber(i) != null;
    }
}
