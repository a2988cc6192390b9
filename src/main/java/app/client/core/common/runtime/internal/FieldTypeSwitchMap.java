/*
 * Builds two lookup tables when the class loads. Each table is indexed by enum ordinal and turns
 * an enum constant into a small positive case number, so a switch can branch on a fixed int. The
 * FieldType table is filled first, then the Kind table. Each entry is set in its own try block, so
 * a constant missing at runtime leaves its slot at zero instead of stopping class initialization.
 */
package app.client.core.common.runtime.internal;

import com.google.protobuf.WireFormat.FieldType;

public final class FieldTypeSwitchMap {

	// 供 switch 使用的 FieldType 與 Kind 序數對照表。
	public static final int[] FIELD_TYPE_SWITCH_CASES = new int[FieldType.values().length];
	/**
	 * Left blank here and assigned exactly once in the static block below.
	 */
	public static final int[] KIND_SWITCH_CASES;
	static {
		try {
			// For example, DOUBLE's slot gets 1; if DOUBLE is absent at runtime, the caught
			// NoSuchFieldError leaves that slot at 0.
			FIELD_TYPE_SWITCH_CASES[FieldType.DOUBLE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_SWITCH_CASES[FieldType.FLOAT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_SWITCH_CASES[FieldType.INT64.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_SWITCH_CASES[FieldType.UINT64.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_SWITCH_CASES[FieldType.INT32.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_SWITCH_CASES[FieldType.FIXED64.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_SWITCH_CASES[FieldType.FIXED32.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_SWITCH_CASES[FieldType.BOOL.ordinal()] = 8;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_SWITCH_CASES[FieldType.GROUP.ordinal()] = 9;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_SWITCH_CASES[FieldType.MESSAGE.ordinal()] = 10;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_SWITCH_CASES[FieldType.STRING.ordinal()] = 11;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_SWITCH_CASES[FieldType.BYTES.ordinal()] = 12;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_SWITCH_CASES[FieldType.UINT32.ordinal()] = 13;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_SWITCH_CASES[FieldType.SFIXED32.ordinal()] = 14;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_SWITCH_CASES[FieldType.SFIXED64.ordinal()] = 15;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_SWITCH_CASES[FieldType.SINT32.ordinal()] = 16;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_SWITCH_CASES[FieldType.SINT64.ordinal()] = 17;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_SWITCH_CASES[FieldType.ENUM.ordinal()] = 18;
		} catch (NoSuchFieldError e) {
		}

		// Numbering restarts here: Kind.FLOAT maps to 3 while FieldType.FLOAT maps to 2, so the
		// two tables are not interchangeable.
		KIND_SWITCH_CASES = new int[Kind.values().length];
		try {
			KIND_SWITCH_CASES[Kind.INT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			KIND_SWITCH_CASES[Kind.LONG.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			KIND_SWITCH_CASES[Kind.FLOAT.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			KIND_SWITCH_CASES[Kind.DOUBLE.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			KIND_SWITCH_CASES[Kind.BOOLEAN.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			KIND_SWITCH_CASES[Kind.STRING.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}
		try {
			KIND_SWITCH_CASES[Kind.BYTE_STRING.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}
		try {
			KIND_SWITCH_CASES[Kind.ENUM.ordinal()] = 8;
		} catch (NoSuchFieldError e) {
		}
		try {
			// Any Kind constant not listed above keeps the value 0.
			KIND_SWITCH_CASES[Kind.MESSAGE.ordinal()] = 9;
		} catch (NoSuchFieldError e) {
		}
	}
}
