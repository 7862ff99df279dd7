// Stands in for the host's MarkRootVolumeAsSnapshotExtension: the flows a storage type adds when a root volume is recorded as a snapshot.
package org.fenlario.storage.snapshot;

import java.util.List;

import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.storage.snapshot.VolumeSnapshotVO;
import org.fenlario.header.volume.VolumeInventory;

public interface MarkRootVolumeAsSnapshotExtension {
    List<Flow> markRootVolumeAsSnapshot(VolumeInventory vol, VolumeSnapshotVO vo, String accountUuid);
    String getExtensionPrimaryStorageType();
}
