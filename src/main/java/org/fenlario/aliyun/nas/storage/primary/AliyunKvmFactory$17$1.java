/*
 * Handles the reply to the request that creates a temporary volume from a snapshot, for the
 * create-temporary-template flow in AliyunKvmFactory$17. On failure the flow fails with the
 * reply's error. On success the sizes go into the ParamOut object held in the flow's data map, and
 * the install path and host UUID go into the shared context, where that flow's rollback reads them
 * to delete the temporary volume. run applies the thread-context before advice and then the backup
 * aspect's around advice, whose closure reaches run_aroundBody0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.nas.message.CreateTemporaryVolumeFromSnapshotReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.snapshot.CreateTemplateFromVolumeSnapshotExtensionPoint;

class AliyunKvmFactory$17$1 extends CloudBusCallBack {
    AliyunKvmFactory$17$1(AliyunKvmFactory$17 owner, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger flowtrigger, Map map, AliyunKvmFactory$1Context context) {
        this.owner = owner;
        trigger = flowtrigger;
        data = map;
        ctx = context;
        super(backup, backups);
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // Woven body, invoked through the aspect closure
    static final void run_aroundBody0(AliyunKvmFactory$17$1 self, MessageReply reply) {
        if(!reply.isSuccess())
        {
            // A failed reply stops here and fails the flow with the reply's error, leaving ctx and
            // ParamOut unchanged.
            self.trigger.fail(reply.getError());
            return;
        } else
        {
            // ParamOut is keyed by its Class object, not by a string, and must already be in the
            // map: a missing entry makes paramOut null and the setter calls below throw.
            CreateTemplateFromVolumeSnapshotExtensionPoint.ParamOut paramOut = (CreateTemplateFromVolumeSnapshotExtensionPoint.ParamOut)self.data.get(CreateTemplateFromVolumeSnapshotExtensionPoint.ParamOut.class);
            CreateTemporaryVolumeFromSnapshotReply volumeReply = reply.castReply();
            paramOut.setActualSize(volumeReply.getActualSize());
            paramOut.setSize(volumeReply.getSize());
            // AliyunKvmFactory$17.rollback puts these two values into its delete message, so they
            // are written before next() hands control onward.
            self.ctx.temporaryInstallPath = volumeReply.getInstallPath();
            self.ctx.hostUuid = volumeReply.getHostUuid();
            self.trigger.next();
            return;
        }
    }

    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunKvmFactory$17$1$AjcClosure1(new Object[] {
            this, reply
        }));
    }

    private final FlowTrigger trigger;
    private final Map data;
    /**
     * Context shared with the owning flow: written here on success, read by its rollback.
     */
    private final AliyunKvmFactory$1Context ctx;
    final AliyunKvmFactory$17 owner;
}
