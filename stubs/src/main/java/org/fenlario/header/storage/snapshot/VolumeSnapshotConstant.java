// Stands in for the host's VolumeSnapshotConstant: the kinds of volume snapshots.
package org.fenlario.header.storage.snapshot;

/**
 * Two shared type instances; toString returns the wrapped label.
 */
public class VolumeSnapshotConstant {
    public static final VolumeSnapshotType HYPERVISOR_SNAPSHOT_TYPE = new VolumeSnapshotType("Hypervisor");

    public static class VolumeSnapshotType {
        private final String type;

        public VolumeSnapshotType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return type;
        }
    }

    public static final VolumeSnapshotType STORAGE_SNAPSHOT_TYPE = new VolumeSnapshotType("Storage");
}
