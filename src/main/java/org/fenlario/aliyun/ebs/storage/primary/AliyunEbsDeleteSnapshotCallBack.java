/*
 * Handles the reply to the delete-snapshot request sent while AliyunEbsCreateSnapshotFlow rolls
 * back. It goes through the same thread-context and async-backup advice as the other callbacks.
 * Its body only continues the rollback, so a failed delete does not stop the rollback of the
 * earlier flows.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.message.MessageReply;

class AliyunEbsDeleteSnapshotCallBack extends CloudBusCallBack {
    final AliyunEbsCreateSnapshotFlow flow;
    /**
     * Despite its name, this holds the flow's rollback handle, not a forward trigger.
     */
    private final FlowRollback trigger;

    AliyunEbsDeleteSnapshotCallBack(AliyunEbsCreateSnapshotFlow flow, AsyncBackup asyncBackup, AsyncBackup[] asyncBackups, FlowRollback trigger) {
        super(asyncBackup, asyncBackups);
        this.flow = flow;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AliyunEbsDeleteSnapshotCallBackClosure1(new Object[]{this, reply}));
    }

    static final void run_aroundBody0(AliyunEbsDeleteSnapshotCallBack callBack, MessageReply reply) {
        // the rollback goes on whatever the reply
        callBack.trigger.rollback();
    }
}
