// Stands in for the host's PrimaryStorageHostStatus.
package org.fenlario.header.storage.primary;

public enum PrimaryStorageHostStatus {
    Connected,
    Disconnected
}
