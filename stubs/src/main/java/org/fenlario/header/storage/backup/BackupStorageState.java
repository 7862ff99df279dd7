// Stands in for the host's BackupStorageState.
package org.fenlario.header.storage.backup;

public enum BackupStorageState {
    Enabled,
    Disabled
}
