// Stands in for the host's CreateTemplateFromVolumeSnapshotExtensionPoint: the flows a storage type uses to make an image from a snapshot.
package org.fenlario.header.storage.snapshot;

import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.volume.VolumeInventory;

public interface CreateTemplateFromVolumeSnapshotExtensionPoint {
    WorkflowTemplate createTemplateFromVolumeSnapshot(ParamIn paramIn);

    String createTemplateFromVolumeSnapshotPrimaryStorageType();

    class ParamIn {
        private String primaryStorageUuid;
        private String backupStorageUuid;
        private VolumeSnapshotInventory snapshot;
        private VolumeInventory volume;

        public String getPrimaryStorageUuid() {
            return primaryStorageUuid;
        }

        public void setPrimaryStorageUuid(String primaryStorageUuid) {
            this.primaryStorageUuid = primaryStorageUuid;
        }

        public String getBackupStorageUuid() {
            return backupStorageUuid;
        }

        public void setBackupStorageUuid(String backupStorageUuid) {
            this.backupStorageUuid = backupStorageUuid;
        }

        public VolumeSnapshotInventory getSnapshot() {
            return snapshot;
        }

        public void setSnapshot(VolumeSnapshotInventory snapshot) {
            this.snapshot = snapshot;
        }

        public VolumeInventory getVolume() {
            return volume;
        }

        public void setVolume(VolumeInventory volume) {
            this.volume = volume;
        }

        private String snapshotUuid;
        private String snapshotInstallPath;

        public String getSnapshotUuid() {
            return snapshotUuid;
        }

        public void setSnapshotUuid(String snapshotUuid) {
            this.snapshotUuid = snapshotUuid;
        }

        public String getSnapshotInstallPath() {
            return snapshotInstallPath;
        }

        public void setSnapshotInstallPath(String snapshotInstallPath) {
            this.snapshotInstallPath = snapshotInstallPath;
        }
    }

    class WorkflowTemplate {
        private Flow createTemporaryTemplate;
        private Flow uploadToBackupStorage;
        private Flow deleteTemporaryTemplate;

        public Flow getCreateTemporaryTemplate() {
            return createTemporaryTemplate;
        }

        public void setCreateTemporaryTemplate(Flow createTemporaryTemplate) {
            this.createTemporaryTemplate = createTemporaryTemplate;
        }

        public Flow getUploadToBackupStorage() {
            return uploadToBackupStorage;
        }

        public void setUploadToBackupStorage(Flow uploadToBackupStorage) {
            this.uploadToBackupStorage = uploadToBackupStorage;
        }

        public Flow getDeleteTemporaryTemplate() {
            return deleteTemporaryTemplate;
        }

        public void setDeleteTemporaryTemplate(Flow deleteTemporaryTemplate) {
            this.deleteTemporaryTemplate = deleteTemporaryTemplate;
        }
    }
}
