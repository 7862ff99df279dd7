// Stands in for the host's CalculateImageHashOnBackupStorageMsg: compute the checksum of an image on a backup storage.
package org.fenlario.header.storage.backup;

public class CalculateImageHashOnBackupStorageMsg extends BackupStorageRequestMessage {
}
