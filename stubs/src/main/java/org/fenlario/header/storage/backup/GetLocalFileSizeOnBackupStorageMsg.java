// Stands in for the host's GetLocalFileSizeOnBackupStorageMsg: ask the size of a file on a backup storage.
package org.fenlario.header.storage.backup;

public class GetLocalFileSizeOnBackupStorageMsg extends BackupStorageRequestMessage {
}
