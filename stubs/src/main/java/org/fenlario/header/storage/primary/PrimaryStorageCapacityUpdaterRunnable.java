// Stands in for the host's PrimaryStorageCapacityUpdaterRunnable: changes a capacity row in place.
package org.fenlario.header.storage.primary;

public interface PrimaryStorageCapacityUpdaterRunnable {
    PrimaryStorageCapacityVO call(PrimaryStorageCapacityVO cap);
}
