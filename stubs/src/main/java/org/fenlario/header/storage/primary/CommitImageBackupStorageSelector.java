// Stands in for the host's CommitImageBackupStorageSelector: a plug-in's pick of the backup storage for an image made from a volume.
package org.fenlario.header.storage.primary;

import org.fenlario.header.storage.backup.BackupStorageInventory;
import org.fenlario.header.volume.VolumeInventory;

public interface CommitImageBackupStorageSelector {
    BackupStorageInventory selectWithVolume(VolumeInventory vol, long requiredSize);
}
