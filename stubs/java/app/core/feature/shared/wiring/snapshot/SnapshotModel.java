// Stand-in for the SDK's internal SnapshotModel (built by Snapshot from its eight parts); no member is used.
package app.core.feature.shared.wiring.snapshot;

import dagger.Lazy;

public class SnapshotModel {
    public SnapshotModel(ItemCount itemCount, Lazy viewHolderBinding, Items items, ThirdContext thirdContext,
            SecondContext secondContext, Position position, Card card, Timestamp timestamp) {
    }
}
