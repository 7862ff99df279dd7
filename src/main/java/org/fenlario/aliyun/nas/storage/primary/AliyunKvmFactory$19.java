/*
 * Flow step named delete-temporary-volume that removes the temporary workspace path on primary
 * storage. It sends a delete request for the context's temporary path and host, routed to the
 * primary storage service by the storage uuid. The callback then moves the flow on. As a
 * NoRollbackFlow, this step has nothing to undo.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.host.HypervisorType;
import org.fenlario.header.storage.primary.DeleteVolumeBitsOnPrimaryStorageMsg;
import org.fenlario.header.storage.snapshot.CreateTemplateFromVolumeSnapshotExtensionPoint;

class AliyunKvmFactory$19 extends NoRollbackFlow {
    final AliyunKvmFactory this$0;
    String __name__;
    private final AliyunKvmFactory$1Context val$ctx;
    private final CreateTemplateFromVolumeSnapshotExtensionPoint.ParamIn val$paramIn;
    private final HypervisorType val$hvtype;

    AliyunKvmFactory$19(AliyunKvmFactory factory, AliyunKvmFactory$1Context ctx, CreateTemplateFromVolumeSnapshotExtensionPoint.ParamIn paramIn, HypervisorType hvtype) {
        this.this$0 = factory;
        this.val$ctx = ctx;
        this.val$paramIn = paramIn;
        this.val$hvtype = hvtype;
        this.__name__ = "delete-temporary-volume";
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        DeleteVolumeBitsOnPrimaryStorageMsg dmsg = new DeleteVolumeBitsOnPrimaryStorageMsg();
        dmsg.setInstallPath(this.val$ctx.temporaryInstallPath);
        dmsg.setHostUuid(this.val$ctx.hostUuid);
        dmsg.setPrimaryStorageUuid(this.val$paramIn.getPrimaryStorageUuid());
        // The temporary path is deleted as a folder rather than as a single file.
        dmsg.setFolder(true);
        dmsg.setHypervisorType(this.val$hvtype.toString());
        this.this$0.bus.makeTargetServiceIdByResourceUuid(dmsg, "storage.primary", this.val$paramIn.getPrimaryStorageUuid());
        // The trigger also serves as the callback's AsyncBackup.
        this.this$0.bus.send(dmsg, new AliyunKvmFactory$19$1(this, trigger, new AsyncBackup[0], trigger));
    }
}
