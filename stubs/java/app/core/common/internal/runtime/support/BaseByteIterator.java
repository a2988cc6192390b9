// Stand-in for the SDK runtime's renamed protobuf ByteString.AbstractByteIterator.
package app.core.common.internal.runtime.support;

public abstract class BaseByteIterator implements ByteIterator {
}
