// Stands in for the host's RestoreImagesBackupStorageMetadataToDatabaseMsg: restore the image rows from a backup storage's metadata.
package org.fenlario.header.storage.backup;

public class RestoreImagesBackupStorageMetadataToDatabaseMsg extends BackupStorageRequestMessage {
}
