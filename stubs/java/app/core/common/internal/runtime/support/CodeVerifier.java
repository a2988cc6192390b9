// Stand-in for the SDK runtime's renamed protobuf Internal.EnumVerifier.
package app.core.common.internal.runtime.support;

public interface CodeVerifier {
    boolean isAvailable(int number);
}
