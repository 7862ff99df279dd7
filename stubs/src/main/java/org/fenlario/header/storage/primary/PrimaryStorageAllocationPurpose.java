// Stands in for the host's PrimaryStorageAllocationPurpose: what a capacity reservation is for.
package org.fenlario.header.storage.primary;

public enum PrimaryStorageAllocationPurpose {
    CreateDataVolume,
    DownloadImage,
    DownloadSnapshot
}
