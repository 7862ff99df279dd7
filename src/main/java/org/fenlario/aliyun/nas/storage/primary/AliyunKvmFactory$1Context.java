/*
 * State shared by the template-from-snapshot steps: a workspace path on primary storage, derived
 * from the storage and image uuid, and a host uuid.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.header.storage.primary.PrimaryStorageVO;
import org.fenlario.header.storage.snapshot.CreateTemplateFromVolumeSnapshotExtensionPoint;

class AliyunKvmFactory$1Context {
        final AliyunKvmFactory this$0;
        String temporaryInstallPath;
        /**
         * Not set by the constructor; the upload and delete steps read it as the host to act on.
         */
        String hostUuid;

        AliyunKvmFactory$1Context(AliyunKvmFactory factory, PrimaryStorageVO ps, CreateTemplateFromVolumeSnapshotExtensionPoint.ParamIn paramIn) {
            this.this$0 = factory;
            this.temporaryInstallPath = AliyunNasPrimaryStoragePathMaker.makeTemplateFromVolumeInWorkspacePath(ps, paramIn.getImage().getUuid());
        }
    }
