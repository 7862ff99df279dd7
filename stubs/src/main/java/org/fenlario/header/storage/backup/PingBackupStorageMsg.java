// Stands in for the host's PingBackupStorageMsg: check that a backup storage is reachable.
package org.fenlario.header.storage.backup;

public class PingBackupStorageMsg extends BackupStorageRequestMessage {
}
