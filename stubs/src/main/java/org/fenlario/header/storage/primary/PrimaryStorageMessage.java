// Stands in for the host's PrimaryStorageMessage: a message addressed to one primary storage.
package org.fenlario.header.storage.primary;

public interface PrimaryStorageMessage {
    String getPrimaryStorageUuid();
}
