// Stands in for the host's BackupStorageStatus.
package org.fenlario.header.storage.backup;

public enum BackupStorageStatus {
    Connecting,
    Connected,
    Disconnected
}
