// Stands in for the host's PrimaryStorageAllocationPurpose: why primary storage capacity is allocated.
package org.fenlario.header.storage.primary;

public enum PrimaryStorageAllocationPurpose {
    CreateNewVm, CreateDataVolume, CreateVolume, DownloadImage, DownloadIso, DownloadSnapshot, CreateRootVolumeTemplate
}
