/*
 * This flow step makes sure an image cache record exists for the template image on this primary
 * storage. If a record with that image uuid and primary storage uuid already exists, it advances
 * at once. Otherwise it saves a new ready record. The record's size, media type and md5 come from
 * the image inventory, and its install URL is the ref install path. The step has no rollback, so a
 * saved record stays if a later step fails.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.core.db.Q;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.image.ImageConstant;
import org.fenlario.header.storage.primary.ImageCacheState;
import org.fenlario.header.storage.primary.ImageCacheVO;
import org.fenlario.header.storage.primary.ImageCacheVO_;
import org.fenlario.header.storage.primary.InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg;

class AliyunEbsPrimaryStorageBase$1$4 extends NoRollbackFlow {
    String __name__ = "create ImageCacheVO";

    AliyunEbsPrimaryStorageBase$1$4(AliyunEbsPrimaryStorageBase$1 flowCtx, InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg msg) {
        this.flowCtx = flowCtx;
        this.msg = msg;
    }

    final AliyunEbsPrimaryStorageBase$1 flowCtx;
    private final InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg msg;

    public void run(FlowTrigger trigger, Map data) {
        // Matching on both uuids means a repeated run for the same image and storage adds no
        // second record.
        if (Q.New(ImageCacheVO.class).eq(ImageCacheVO_.imageUuid, msg.getTemplateSpec().getInventory().getUuid())
                .eq(ImageCacheVO_.primaryStorageUuid, flowCtx.storage.self.getUuid()).isExists()) {
            trigger.next();
            return;
        }


        ImageCacheVO vo = new ImageCacheVO();
        vo.setState(ImageCacheState.ready);
        // valueOf throws if the inventory's media type string matches no enum constant, and the
        // step stops before anything is saved.
        vo.setMediaType(ImageConstant.ImageMediaType.valueOf(msg.getTemplateSpec().getInventory().getMediaType()));
        vo.setImageUuid(msg.getTemplateSpec().getInventory().getUuid());
        vo.setPrimaryStorageUuid(flowCtx.storage.self.getUuid());
        vo.setSize(msg.getTemplateSpec().getInventory().getActualSize());
        if (msg.getTemplateSpec().getInventory().getMd5Sum() == null) {
            vo.setMd5sum("not calculated");
        } else {
            vo.setMd5sum(msg.getTemplateSpec().getInventory().getMd5Sum());
        }
        vo.setInstallUrl(flowCtx.ref.getInstallPath());
        flowCtx.storage.dbf.persistAndRefresh(vo);

        trigger.next();
    }
}
