// Stands in for the host's GetImageEncryptedOnBackupStorageMsg: ask whether an image on a backup storage is encrypted.
package org.fenlario.header.storage.backup;

public class GetImageEncryptedOnBackupStorageMsg extends BackupStorageRequestMessage {
}
