/*
 * Receives the reply to the snapshot-task cancel request that WaitSnapshotTaskFinishFlow sends
 * during rollback. It then lets the rollback chain continue through the FlowRollback it holds. The
 * reply is never inspected, so rollback goes on whether the cancel succeeded or failed.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.message.MessageReply;

class CancelSnapshotTaskCallBack extends CloudBusCallBack {
    final WaitSnapshotTaskFinishFlow parent;
    private final FlowRollback trigger;

    CancelSnapshotTaskCallBack(WaitSnapshotTaskFinishFlow o, AsyncBackup backup, AsyncBackup[] backups, FlowRollback trigger) {
        super(backup, backups);
        this.parent = o;
        this.trigger = trigger;
        // Runs the HasThreadContextAspect after-advice as the last constructor step, once every
        // field is assigned.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void run(MessageReply msgReply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        // Wraps this callback and the reply in a closure for the AsyncBackupAspect around advice;
        // the closure is what finally calls runBody.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new CancelSnapshotTaskCallBackAjcClosure1(new Object[]{this, msgReply}));
    }

    static final void runBody(CancelSnapshotTaskCallBack ajc$target, MessageReply msgReply) {
        ajc$target.trigger.rollback();
    }
}
