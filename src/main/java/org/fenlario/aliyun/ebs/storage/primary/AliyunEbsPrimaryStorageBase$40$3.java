/*
 * A workflow step that persists the image row and shares it through owner.imageVO. The
 * commit-to-backup-storage step passes that row to access$16, so this step must run before that
 * one. Rollback deletes the row only if one was stored.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.core.Platform;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.image.ImageConstant;
import org.fenlario.header.image.ImageStatus;
import org.fenlario.header.image.ImageVO;
import org.fenlario.header.storage.primary.CommitVolumeAsImageMsg;
import org.fenlario.header.volume.VolumeInventory;

/**
 * Creates the image row (Creating) the volume is committed to; rollback removes it. Written in
 * the plainest form: the first commit holds no body for this step.
 */
class AliyunEbsPrimaryStorageBase$40$3 implements Flow {
    String __name__ = "create-image-vo";
    final AliyunEbsPrimaryStorageBase$40 owner;
    private final CommitVolumeAsImageMsg msg;
    private final VolumeInventory volume;

    AliyunEbsPrimaryStorageBase$40$3(AliyunEbsPrimaryStorageBase$40 owner, CommitVolumeAsImageMsg msg, VolumeInventory volume) {
        this.owner = owner;
        this.msg = msg;
        this.volume = volume;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        ImageVO vo = new ImageVO();
        // A caller-given resource uuid wins; otherwise a fresh one is made.
        vo.setUuid(msg.getResourceUuid() != null ? msg.getResourceUuid() : Platform.getUuid());
        vo.setName(msg.getName());
        // Only the exact volume type "Root" gives a root volume template; any other type, null
        // included, gives a data volume template.
        vo.setMediaType("Root".equals(volume.getType()) ? ImageConstant.ImageMediaType.RootVolumeTemplate : ImageConstant.ImageMediaType.DataVolumeTemplate);
        // Format is fixed to raw, whatever the volume's own format.
        vo.setFormat("raw");
        vo.setSize(volume.getSize());
        // A null estimate on the owner stores 0 instead of failing to unbox.
        vo.setActualSize(owner.imageEstimateSize == null ? 0 : owner.imageEstimateSize);
        vo.setStatus(ImageStatus.Creating);
        // Keeps the refreshed row on the owner, so both rollback and the next step see the stored
        // entity.
        owner.imageVO = owner.storageBase.dbf.persistAndRefresh(vo);
        trigger.next();
    }

    @Override
    public void rollback(FlowRollback trigger, Map data) {
        // Null when no row was stored, as when persisting threw, so there is nothing to remove.
        if (owner.imageVO != null) {
            owner.storageBase.dbf.remove(owner.imageVO);
        }
        trigger.rollback();
    }
}
