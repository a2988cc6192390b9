// Stand-in for the SDK runtime's internal TaggedValue; no member is used.
package app.core.common.internal.runtime.support;

public class TaggedValue<T> {
    public TaggedValue(T value, ValueTags tag) {
    }
}
