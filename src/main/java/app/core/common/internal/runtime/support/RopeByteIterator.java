/*
 * Walks every byte of a rope in order by chaining the byte iterators of its pieces, taken one at a
 * time from a piece iterator.
 */
package app.core.common.internal.runtime.support;

import java.util.NoSuchElementException;

public final class RopeByteIterator extends BaseByteIterator {
  public final ByteRope rope;
  public final RopePieceIterator nodes;
  public ByteIterator current;

  public RopeByteIterator(ByteRope rope) {
    this.rope = rope;
    this.nodes = new RopePieceIterator(rope, null);
    // Loads the first piece up front so hasNext only has to test current against null.
    this.current = nextLeaf();
  }

 @Override
  public final boolean hasNext() {
    return current != null;
  }

  @Override
  public final byte nextByte() {
    if (current == null) {
      throw new NoSuchElementException();
    }
    byte result = current.nextByte();
    // Switches to the next piece as soon as this one has no more bytes, leaving current null after
    // the last piece.
    if (!current.hasNext()) {
      current = nextLeaf();
    }
    return result;
  }

  // Byte iterator of the next piece, or null once every piece has been read.
  public final ByteIterator nextLeaf() {
    if (nodes.hasNext()) {
      return nodes.next().iterator();
    }
    return null;
  }
}
