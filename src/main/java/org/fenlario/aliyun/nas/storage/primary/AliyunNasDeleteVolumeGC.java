/*
 * Deletes a volume's bits from a primary storage as a time-based garbage collection job.
 * triggerNow reads the storage uuid and volume fields, sends a DeleteVolumeBitsOnPrimaryStorageMsg
 * for the volume's install path to that storage's service, and hands the reply's outcome to the
 * completion. When the storage row is gone, the job is cancelled and no message is sent.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.gc.GC;
import org.fenlario.core.gc.GCCompletion;
import org.fenlario.core.gc.TimeBasedGarbageCollector;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.DeleteVolumeBitsOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.PrimaryStorageConstant;
import org.fenlario.header.storage.primary.PrimaryStorageVO;
import org.fenlario.header.volume.VolumeInventory;

public class AliyunNasDeleteVolumeGC extends TimeBasedGarbageCollector {
    @GC
    public String primaryStorageUuid;
    @GC
    public String hypervisorType;
    @GC
    public VolumeInventory volume;

    @Override
    protected void triggerNow(GCCompletion completion) {
        // With no primary storage row left, there is no storage service to take the message, so
        // the job is cancelled rather than failed.
        if (!dbf.isExist(primaryStorageUuid, PrimaryStorageVO.class)) {
            completion.cancel();
            return;
        }

        DeleteVolumeBitsOnPrimaryStorageMsg msg = new DeleteVolumeBitsOnPrimaryStorageMsg();
        msg.setInstallPath(volume.getInstallPath());
        msg.setPrimaryStorageUuid(primaryStorageUuid);
        // The message is routed by the storage uuid to the primary storage service instance that
        // owns that storage.
        bus.makeTargetServiceIdByResourceUuid(msg, PrimaryStorageConstant.SERVICE_ID, primaryStorageUuid);

        bus.send(msg, new CloudBusCallBack(completion) {
            @Override
            public void run(MessageReply reply) {
                if (!reply.isSuccess()) {
                    completion.fail(reply.getError());
                } else {
                    completion.success();
                }
            }
        });
    }
}
