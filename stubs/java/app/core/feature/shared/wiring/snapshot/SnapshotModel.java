// Stand-in for the SDK's internal SnapshotModel (built by Snapshot from its eight parts); no member is used.
package app.core.feature.shared.wiring.snapshot;

import app.core.feature.shared.wiring.provision.Deferred;

public class SnapshotModel {
    public SnapshotModel(ItemCount itemCount, Deferred viewHolderBinding, Items items, ThirdContext thirdContext,
            SecondContext secondContext, Position position, Card card, Timestamp timestamp) {
    }
}
