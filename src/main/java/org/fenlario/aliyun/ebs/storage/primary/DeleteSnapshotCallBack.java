/*
 * Handles the reply to the delete-snapshot request that CreateSnapshotFlow sends during rollback.
 * runBody never looks at the reply. Success or error, it continues the rollback, so a failed
 * delete does not keep the earlier steps from unwinding. run reaches the body through
 * DeleteSnapshotCallBackAjcClosure1.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.message.MessageReply;

class DeleteSnapshotCallBack extends CloudBusCallBack {
    private final FlowRollback trigger;
    @Override
    public void run(MessageReply reply) {
        // the body runs through the thread-context and async-backup aspects
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new DeleteSnapshotCallBackAjcClosure1(new Object[]{this, reply}));
    }

    static void runBody(DeleteSnapshotCallBack callBack, MessageReply reply) {
        callBack.trigger.rollback();
    }

    DeleteSnapshotCallBack(CreateSnapshotFlow o, AsyncBackup backup, AsyncBackup[] backups, FlowRollback t) {
        super(backup, backups);
        flow = o;
        trigger = t;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    /**
     * Holds the flow that sent the delete request; runBody itself only uses the rollback trigger.
     */
    final CreateSnapshotFlow flow;
}
