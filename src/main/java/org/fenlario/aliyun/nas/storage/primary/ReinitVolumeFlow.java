/*
 * Performs the actual reinit as the last step of ReinitVolumeShareFlow. It has no rollback of its
 * own. It builds a ReInitCmd from three values: the cached install path of the volume's root
 * image, the volume's install path, and the storage uuid. It sends that command over HTTP to the
 * host chosen in the first step, and ReinitVolumeCompletion handles the reply.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.image.ImageVO;
import org.fenlario.header.storage.primary.ReInitRootVolumeFromTemplateOnPrimaryStorageMsg;

class ReinitVolumeFlow extends NoRollbackFlow {
    String __name__ = "reinit-volume";

    private final ReInitRootVolumeFromTemplateOnPrimaryStorageMsg msg;
    private final ReturnValueCompletion completion;

    final ReinitVolumeShareFlow flow;

    ReinitVolumeFlow(ReinitVolumeShareFlow flow, ReInitRootVolumeFromTemplateOnPrimaryStorageMsg msg, ReturnValueCompletion completion) {
        this.flow = flow;
        this.msg = msg;
        this.completion = completion;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        AliyunKvmBackend.ReInitCmd cmd = new AliyunKvmBackend.ReInitCmd();
        // The image is looked up from the volume's root image uuid, not taken from the image given
        // to the share flow, so the path always follows the volume's own root image.
        ImageVO iminv = flow.backend.dbf.findByUuid(msg.getVolume().getRootImageUuid(), ImageVO.class);
        ImageInventory image = ImageInventory.valueOf(iminv);
        // This points into the image cache, which the earlier CreateImageCacheMountFlow step
        // mounts when an image was supplied.
        cmd.imagePath = AliyunNasPrimaryStoragePathMaker.makeCachedImageInstallPath(flow.backend.self, image);
        cmd.volumePath = AliyunNasPrimaryStoragePathMaker.makeVolumeInstallPath(flow.backend.self, msg.getVolume());
        cmd.uuid = flow.backend.self.getUuid();

        // The caller's completion is passed only as the parent of the callback; the result reaches
        // the caller later through the done handler, via the data map.
        flow.backend.httpCall("/aliyun/nas/primarystorage/reinit", flow.hostUuid, cmd, AliyunKvmBackend.ReinitImageRsp.class, new ReinitVolumeCompletion(this, completion, data, trigger));
    }
}
