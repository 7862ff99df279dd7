// Stands in for the host's PrimaryStorageInventory.
package org.fenlario.header.storage.primary;

public class PrimaryStorageInventory {
}
