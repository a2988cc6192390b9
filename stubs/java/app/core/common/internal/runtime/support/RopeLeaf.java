// Stand-in for the SDK runtime's rope leaf (a flat piece of bytes of a protobuf-style rope).
package app.core.common.internal.runtime.support;

public class RopeLeaf {
    public final byte[] bytes;

    public RopeLeaf(byte[] bytes) {
        this.bytes = bytes;
    }

    public ByteIterator iterator() {
        return new BaseByteIterator() {
            private int position = 0;

            @Override
            public boolean hasNext() {
                return position < bytes.length;
            }

            @Override
            public byte nextByte() {
                return bytes[position++];
            }
        };
    }
}
