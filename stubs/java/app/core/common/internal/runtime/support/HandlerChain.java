// Stand-in for the SDK runtime's internal HandlerChain; no member is used.
package app.core.common.internal.runtime.support;

public class HandlerChain {
    public HandlerChain(JsonCodec jsonCodec, XmlCodec xmlCodec, ProtoCodec protoCodec, Logger logger, Clock clock,
            Metrics metrics, TaskExecutor taskExecutor, Tracer tracer) {
    }
}
