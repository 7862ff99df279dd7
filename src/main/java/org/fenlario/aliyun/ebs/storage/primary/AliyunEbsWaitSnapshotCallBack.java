/*
 * Handles the reply to a wait-for-snapshot request made for AliyunEbsPrimaryStorageBase$6$2. A failed
 * reply passes its error to the flow. A successful reply moves the flow on only if the snapshot is
 * reported finished; otherwise the flow fails with a timeout error that carries the progress. Like
 * the other callbacks, run only passes through thread-context and async-backup advice before
 * reaching the static body.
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

class AliyunEbsWaitSnapshotCallBack extends CloudBusCallBack {
    final AliyunEbsPrimaryStorageBase$6$2 flow;
    private final FlowTrigger trigger;

    AliyunEbsWaitSnapshotCallBack(AliyunEbsPrimaryStorageBase$6$2 flow, AsyncBackup asyncBackup, AsyncBackup[] asyncBackups, FlowTrigger trigger) {
        super(asyncBackup, asyncBackups);
        this.flow = flow;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AliyunEbsWaitSnapshotCallBackClosure1(new Object[]{this, reply}));
    }

    static final void run_aroundBody0(AliyunEbsWaitSnapshotCallBack callBack, MessageReply reply) {
        if (reply.isSuccess()) {
            WaitEbsSnapshotReply r = reply.castReply();
            if (r.isFinished()) {
                callBack.trigger.next();
            } else {
                // A successful reply that is not finished counts as a timeout. For example,
                // progress 40 gives "create snapshot timeout, progress is 40".
                callBack.trigger.fail(Platform.operr("create snapshot timeout, progress is %d", r.getProgress()));
            }
        } else {
            callBack.trigger.fail(reply.getError());
        }
    }
}
