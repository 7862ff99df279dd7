/*
 * A workflow step that makes sure this primary storage has an image cache record for the requested
 * ISO and exposes it on the shared parent. It looks up a record by image uuid and primary storage
 * uuid. When none is found, it builds and persists a ready record from the ISO inventory. It then
 * copies the record's install URL into parent.installPath and advances. The step has no rollback,
 * so a record it creates stays in place if a later step fails.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.core.db.Q;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.image.ImageConstant;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageMsg;
import org.fenlario.header.storage.primary.ImageCacheState;
import org.fenlario.header.storage.primary.ImageCacheVO;
import org.fenlario.header.storage.primary.ImageCacheVO_;

class CreateImageCacheFlow extends NoRollbackFlow {
    String __name_ = "create ImageCacheVO";
    final AliyunEbsPrimaryStorageBase$15 parent;
    private final DownloadIsoToPrimaryStorageMsg msg;

    CreateImageCacheFlow(AliyunEbsPrimaryStorageBase$15 parent, DownloadIsoToPrimaryStorageMsg msg) {
        this.parent = parent;
        this.msg = msg;
    }

    public void run(FlowTrigger trigger, Map data) {
        parent.imageCacheVO = Q.New(ImageCacheVO.class)
                .eq(ImageCacheVO_.imageUuid, msg.getIsoSpec().getInventory().getUuid())
                .eq(ImageCacheVO_.primaryStorageUuid, parent.storage.self.getUuid())
                .find();

        // A new record is filled from the ISO inventory: ready state, media type, size, checksum
        // and the install path of the selected backup storage.
        if (parent.imageCacheVO == null) {
            parent.imageCacheVO = new ImageCacheVO();
            parent.imageCacheVO.setState(ImageCacheState.ready);
            // Enum valueOf throws IllegalArgumentException when the inventory's media type name
            // matches no constant.
            parent.imageCacheVO.setMediaType(ImageConstant.ImageMediaType.valueOf(msg.getIsoSpec().getInventory().getMediaType()));
            parent.imageCacheVO.setImageUuid(msg.getIsoSpec().getInventory().getUuid());
            parent.imageCacheVO.setPrimaryStorageUuid(parent.storage.self.getUuid());
            parent.imageCacheVO.setSize(msg.getIsoSpec().getInventory().getSize());
            // A null checksum is stored as a fixed placeholder text rather than left empty.
            parent.imageCacheVO.setMd5sum(msg.getIsoSpec().getInventory().getMd5Sum() == null ? "not caculate" : msg.getIsoSpec().getInventory().getMd5Sum());
            parent.imageCacheVO.setInstallUrl(msg.getIsoSpec().getSelectedBackupStorage().getInstallPath());
            parent.storage.dbf.persistAndRefresh(parent.imageCacheVO);
        }

        // This runs for found and new records alike, so later steps always see the cache's URL in
        // installPath.
        parent.installPath = parent.imageCacheVO.getInstallUrl();
        trigger.next();
    }

}
