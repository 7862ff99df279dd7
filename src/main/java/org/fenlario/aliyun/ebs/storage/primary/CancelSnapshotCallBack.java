/*
 * Handles the reply to the cancel request that WaitSnapshotFlow sends during rollback. runBody
 * ignores the reply and always continues the rollback, so a failed cancel still lets the earlier
 * steps, such as the create step's delete, run. run reaches the body through
 * CancelSnapshotCallBackAjcClosure1.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.message.MessageReply;

class CancelSnapshotCallBack extends CloudBusCallBack {
    private final FlowRollback trigger;
    @Override
    public void run(MessageReply reply) {
        // the body runs through the thread-context and async-backup aspects
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new CancelSnapshotCallBackAjcClosure1(new Object[]{this, reply}));
    }

    static void runBody(CancelSnapshotCallBack callBack, MessageReply reply) {
        callBack.trigger.rollback();
    }

    CancelSnapshotCallBack(WaitSnapshotFlow o, AsyncBackup backup, AsyncBackup[] backups, FlowRollback t) {
        super(backup, backups);
        flow = o;
        trigger = t;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    /**
     * Holds the flow that sent the cancel request; runBody uses only the rollback trigger.
     */
    final WaitSnapshotFlow flow;
}
