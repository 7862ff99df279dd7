/*
 * Handles the bus reply to a create-snapshot request for CreateSnapshotFlow. On success it records
 * the new snapshot id and a derived snapshot path on the owner that the flows share, then moves
 * the flow chain on. On failure it fails the chain with the reply's error. The work is done in the
 * static runBody, which run reaches through CreateSnapshotCallBackAjcClosure1.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.aliyun.ebs.storage.message.CreateEbsSnapshotReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class CreateSnapshotCallBack extends CloudBusCallBack {
    private final String volumePath;
    private final FlowTrigger trigger;
    @Override
    public void run(MessageReply reply) {
        // the body runs through the thread-context and async-backup aspects
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new CreateSnapshotCallBackAjcClosure1(new Object[]{this, reply}));
    }

    static void runBody(CreateSnapshotCallBack callBack, MessageReply reply) {

        if (reply.isSuccess()) {
            CreateEbsSnapshotReply r = reply.castReply();
            // Stored on the shared owner because other steps read it later: WaitSnapshotFlow sends
            // it, CreateSnapshotFlow's rollback deletes it, and SnapshotDoneHandler uses the
            // derived path.
            callBack.flow.owner.snapshotId = r.getSnapshotId();
            // The install path is the volume path and the snapshot id joined by '@'. For example,
            // volume path P and id S give "P@S".
            callBack.flow.owner.spPath = String.format("%s@%s", callBack.volumePath, callBack.flow.owner.snapshotId);
            callBack.trigger.next();
        } else {
            // On failure snapshotId and spPath are left unchanged.
            callBack.trigger.fail(reply.getError());
        }
    }

    CreateSnapshotCallBack(CreateSnapshotFlow o, AsyncBackup backup, AsyncBackup[] backups, String s, FlowTrigger t) {
        super(backup, backups);
        flow = o;
        volumePath = s;
        trigger = t;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    /**
     * Kept so that runBody can reach the flow's owner through callBack.flow.owner.
     */
    final CreateSnapshotFlow flow;
}
