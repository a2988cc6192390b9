// Stand-in for the SDK runtime's internal value tags; only DEFAULT is used.
package app.core.common.internal.runtime.support;

public enum ValueTags {
    DEFAULT
}
