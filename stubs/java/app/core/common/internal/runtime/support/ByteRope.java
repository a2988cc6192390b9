// Stand-in for the SDK runtime's rope of bytes (protobuf's RopeByteString), kept as its leaves in order.
package app.core.common.internal.runtime.support;

import java.util.List;

public class ByteRope {
    public final List<RopeLeaf> leaves;

    public ByteRope(List<RopeLeaf> leaves) {
        this.leaves = leaves;
    }
}
