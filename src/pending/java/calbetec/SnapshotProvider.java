package calbetec;

/**
 * Exposes the current Snapshot held by the implementing object.
 */
public interface SnapshotProvider {
    Snapshot getSnapshot();
}
