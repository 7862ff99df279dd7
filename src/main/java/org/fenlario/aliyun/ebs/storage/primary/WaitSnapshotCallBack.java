/*
 * Turns the reply to a wait-for-snapshot request into the result of WaitSnapshotFlow. A failed
 * reply fails the chain with its own error. A successful reply moves the chain on only if it
 * reports the snapshot finished; otherwise the chain fails with a timeout error that quotes the
 * progress. run reaches the body through WaitSnapshotCallBackAjcClosure1.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.aliyun.ebs.storage.message.WaitEbsSnapshotReply;
import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class WaitSnapshotCallBack extends CloudBusCallBack {
    private final FlowTrigger trigger;
    @Override
    public void run(MessageReply reply) {
        // the body runs through the thread-context and async-backup aspects
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new WaitSnapshotCallBackAjcClosure1(new Object[]{this, reply}));
    }

    static void runBody(WaitSnapshotCallBack callBack, MessageReply reply) {
        if (!reply.isSuccess()) {
            callBack.trigger.fail(reply.getError());
            // Without this return, the code below would also run and complete the same trigger a
            // second time.
            return;
        }

        WaitEbsSnapshotReply r = reply.castReply();
        if (r.isFinished()) {
            callBack.trigger.next();
        } else {
            // A successful reply that is not finished counts as a timeout. The progress is
            // formatted with %d, so a progress of 40 gives "create snapshot timeout, progress is
            // 40".
            callBack.trigger.fail(Platform.operr("create snapshot timeout, progress is %d", r.getProgress()));
        }
    }

    WaitSnapshotCallBack(WaitSnapshotFlow o, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger t) {
        super(backup, backups);
        flow = o;
        trigger = t;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    final WaitSnapshotFlow flow;
}
