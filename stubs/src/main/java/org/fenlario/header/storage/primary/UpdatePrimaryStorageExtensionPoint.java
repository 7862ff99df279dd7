// Stands in for the host's UpdatePrimaryStorageExtensionPoint: called after a primary storage is updated.
package org.fenlario.header.storage.primary;

public interface UpdatePrimaryStorageExtensionPoint {
    void afterUpdatePrimaryStorage(PrimaryStorageInventory inventory);
}
