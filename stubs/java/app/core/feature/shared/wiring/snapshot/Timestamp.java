// Stand-in for the SDK's internal Timestamp (a part of SnapshotModel); no member is used.
package app.core.feature.shared.wiring.snapshot;

public class Timestamp {
}
