/*
 * Workflow step that builds a temporary volume from a snapshot on the primary storage, and deletes
 * it on rollback. run sends a CreateTemporaryVolumeFromSnapshotMsg for the snapshot, storage and
 * image. Its reply callback, AliyunKvmFactory$17$1, records the sizes in ParamOut and the install
 * path and host in ctx. rollback reads those ctx fields to send a
 * DeleteVolumeBitsOnPrimaryStorageMsg, and AliyunKvmFactory$17$2 continues the rollback when that
 * reply arrives.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.nas.message.CreateTemporaryVolumeFromSnapshotMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.host.HypervisorType;
import org.fenlario.header.storage.primary.DeleteVolumeBitsOnPrimaryStorageMsg;
import org.fenlario.header.storage.snapshot.CreateTemplateFromVolumeSnapshotExtensionPoint;

class AliyunKvmFactory$17 implements Flow {
    AliyunKvmFactory$17(AliyunKvmFactory factory, CreateTemplateFromVolumeSnapshotExtensionPoint.ParamIn paramIn, AliyunKvmFactory$1Context context, HypervisorType hypervisortype) {
        this.factory = factory;
        this.paramIn = paramIn;
        ctx = context;
        hvtype = hypervisortype;
        __name__ = "create-temporary-template";
    }

    public void run(FlowTrigger trigger, Map data) {
        CreateTemporaryVolumeFromSnapshotMsg msg = new CreateTemporaryVolumeFromSnapshotMsg();
        msg.setSnapshot(paramIn.getSnapshot());
        msg.setPrimaryStorageUuid(paramIn.getPrimaryStorageUuid());
        msg.setImageUuid(paramIn.getImage().getUuid());
        // The target service id is set from "storage.primary" and the primary storage UUID, so the
        // message goes to the service for that storage.
        factory.bus.makeTargetServiceIdByResourceUuid(msg, "storage.primary", paramIn.getPrimaryStorageUuid());
        // The same trigger is passed both as the callback's backup argument and as the flow
        // trigger it advances or fails.
        factory.bus.send(msg, new AliyunKvmFactory$17$1(this, trigger, new AsyncBackup[0], trigger, data, ctx));
    }

    public void rollback(FlowRollback trigger, Map data) {
        DeleteVolumeBitsOnPrimaryStorageMsg dmsg = new DeleteVolumeBitsOnPrimaryStorageMsg();
        // Path and host come from ctx, which only the success branch of AliyunKvmFactory$17$1
        // fills in.
        dmsg.setInstallPath(ctx.temporaryInstallPath);
        dmsg.setHostUuid(ctx.hostUuid);
        dmsg.setPrimaryStorageUuid(paramIn.getPrimaryStorageUuid());
        // The install path is marked as a folder for the delete request.
        dmsg.setFolder(true);
        dmsg.setHypervisorType(hvtype.toString());
        factory.bus.makeTargetServiceIdByResourceUuid(dmsg, "storage.primary", paramIn.getPrimaryStorageUuid());
        // Rollback does not continue here; the reply callback calls trigger.rollback() when the
        // delete reply comes back.
        factory.bus.send(dmsg, new AliyunKvmFactory$17$2(this, trigger, new AsyncBackup[0], trigger));
    }

    String __name__;
    final AliyunKvmFactory factory;
    private final CreateTemplateFromVolumeSnapshotExtensionPoint.ParamIn paramIn;
    private final AliyunKvmFactory$1Context ctx;
    /**
     * Hypervisor type supplied by the factory, sent as a string in the delete message.
     */
    private final HypervisorType hvtype;
}
