// Stand-in for the SDK runtime's generated StatusCode enum; its constants are not known, so none is declared.
package app.core.common.internal.runtime.support;

public enum StatusCode {
    ;

    public static StatusCode forNumber(int number) {
        for (StatusCode code : values()) {
            if (code.ordinal() == number) {
                return code;
            }
        }
        return null;
    }
}
