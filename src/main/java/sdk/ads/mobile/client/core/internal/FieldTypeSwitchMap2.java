/*
 * Maps each protobuf FieldType to a small case number, 1 through 17, for switch statements. The
 * array is indexed by ordinal and filled once during class initialization. Any constant not listed
 * keeps the default 0.
 */
package sdk.ads.mobile.client.core.internal;

import com.google.protobuf.WireFormat.FieldType;

public final class FieldTypeSwitchMap2 {
    // Case numbers for switches over FieldType, indexed by ordinal.
    public static final int[] FIELD_TYPE_CASES = new int[FieldType.values().length];

    static {
        // Each assignment has its own guard. If the FieldType enum present at run time lacks a
        // constant, the lookup throws NoSuchFieldError and only that entry is skipped, so the
        // other entries still get their numbers.
        try {
            // Because the array length equals FieldType.values().length, every ordinal of the
            // loaded enum is a valid index.
            FIELD_TYPE_CASES[FieldType.BOOL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[FieldType.BYTES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[FieldType.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[FieldType.ENUM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[FieldType.FIXED32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[FieldType.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[FieldType.FLOAT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[FieldType.INT32.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[FieldType.INT64.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[FieldType.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[FieldType.SFIXED32.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[FieldType.SFIXED64.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[FieldType.SINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[FieldType.SINT64.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            // For example, FIELD_TYPE_CASES[FieldType.STRING.ordinal()] reads 15, and a switch can
            // branch on that number instead of on the enum.
            FIELD_TYPE_CASES[FieldType.STRING.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[FieldType.UINT32.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[FieldType.UINT64.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
    }
}
