// Stands in for the host's BackupStorageMessage: a message routed to one backup storage.
package org.fenlario.header.storage.backup;

public interface BackupStorageMessage {
    String getBackupStorageUuid();
}
