/*
 * Handles the reply to the create-snapshot request sent by AliyunEbsCreateSnapshotFlow. After
 * thread-context and async-backup advice, the body takes one of two paths. On success it records
 * the new snapshot id on the shared AliyunEbsCreateTemplateFlowTask and moves the flow on. On
 * failure it fails the flow with the reply's error.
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

class AliyunEbsCreateSnapshotCallBack extends CloudBusCallBack {
    final AliyunEbsCreateSnapshotFlow flow;
    private final FlowTrigger trigger;

    AliyunEbsCreateSnapshotCallBack(AliyunEbsCreateSnapshotFlow flow, AsyncBackup asyncBackup, AsyncBackup[] asyncBackups, FlowTrigger trigger) {
        super(asyncBackup, asyncBackups);
        this.flow = flow;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AliyunEbsCreateSnapshotCallBackClosure1(new Object[]{this, reply}));
    }

    static final void run_aroundBody0(AliyunEbsCreateSnapshotCallBack callBack, MessageReply reply) {
        if (reply.isSuccess()) {
            CreateEbsSnapshotReply r = reply.castReply();
            // The id is stored before next so that later flows can see it. This flow's rollback
            // also reads it, and deletes the snapshot only when snapshotId is set.
            callBack.flow.parent.snapshotId = r.getSnapshotId();
            callBack.trigger.next();
        } else {
            callBack.trigger.fail(reply.getError());
        }
    }
}
