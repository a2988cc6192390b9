// Stand-in for the SDK runtime's rope piece iterator (protobuf's RopeByteString.PieceIterator): yields the leaves in order.
package app.core.common.internal.runtime.support;

import java.util.Iterator;

public class RopePieceIterator {
    public final Iterator<RopeLeaf> pieces;

    public RopePieceIterator(ByteRope rope, Object unused) {
        this.pieces = rope.leaves.iterator();
    }

    public boolean hasNext() {
        return pieces.hasNext();
    }

    public RopeLeaf next() {
        return pieces.next();
    }
}
