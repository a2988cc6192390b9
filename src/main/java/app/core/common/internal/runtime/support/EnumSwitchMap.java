/*
 * Builds a lookup table when the class loads: an array sized to the number of CacheKind.Kind
 * values gets the value n at index KIND_n minus 1, for n from 1 to 7.
 */
package app.core.common.internal.runtime.support;

public final class EnumSwitchMap {
  public static final int[] ordinalMap;

  static {
    int[] ordinals;
    ordinals = new int[CacheKind.Kind.values().length];
    // The array is published before it is filled. Any slot whose constant is missing at runtime
    // (NoSuchFieldError) keeps its default value of 0.
    ordinalMap = ordinals;
    try {
      ordinals[CacheKind.Kind.KIND_1 - 1] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalMap[CacheKind.Kind.KIND_2 - 1] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalMap[CacheKind.Kind.KIND_3 - 1] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalMap[CacheKind.Kind.KIND_4 - 1] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalMap[CacheKind.Kind.KIND_5 - 1] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalMap[CacheKind.Kind.KIND_6 - 1] = 6;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalMap[CacheKind.Kind.KIND_7 - 1] = 7;
    } catch (NoSuchFieldError e) {
    }
  }
}
