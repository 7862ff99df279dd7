// Stands in for the host's PrimaryStorageStatus.
package org.fenlario.header.storage.primary;

public enum PrimaryStorageStatus {
    Connecting,
    Connected,
    Disconnected
}
