// Stand-in for the SDK runtime's internal ResultBundle (built by ResultBundleFactory); no member is used.
package app.core.common.internal.runtime.support;

public class ResultBundle {
    public ResultBundle(ResultHeader header, ResultBody body, ResultMetadata metadata, ResultStatus status, ResultExtras extras) {
    }
}
