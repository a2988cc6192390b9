// Stand-in for the SDK runtime's internal RequestBuilder: only the fields RequestDecorator writes.
package app.core.common.internal.runtime.support;

public class RequestBuilder {
    public final Options options = new Options();
    public final Body body = new Body();
    public String value;

    public static class Options {
        public int code;
    }

    public static class Body {
        public String name;
        public RequestMode mode;
    }
}
