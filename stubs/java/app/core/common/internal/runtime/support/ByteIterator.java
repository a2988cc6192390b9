// Stand-in for the SDK runtime's renamed protobuf ByteString.ByteIterator.
package app.core.common.internal.runtime.support;

public interface ByteIterator {
    boolean hasNext();

    byte nextByte();
}
