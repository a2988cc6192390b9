// Stand-in for the SDK runtime's internal CacheKind; Kind is an R8-unboxed enum (int constants 1..7).
package app.core.common.internal.runtime.support;

public class CacheKind {
    public static final class Kind {
        public static final int KIND_1 = 1;
        public static final int KIND_2 = 2;
        public static final int KIND_3 = 3;
        public static final int KIND_4 = 4;
        public static final int KIND_5 = 5;
        public static final int KIND_6 = 6;
        public static final int KIND_7 = 7;

        public static int[] values() {
            return new int[] {KIND_1, KIND_2, KIND_3, KIND_4, KIND_5, KIND_6, KIND_7};
        }
    }
}
