/*
 * Handles the reply to the snapshot-export message. On failure it fails the flow with the reply's
 * error. On success it records the export task id on the enclosing flow state and moves the flow
 * on. The reply is handled only after the thread-context aspect runs and inside the
 * AsyncBackupAspect around advice.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.aliyun.ebs.storage.message.ExportEbsSnapshotReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class AliyunEbsPrimaryStorageBase$6$3$1 extends CloudBusCallBack {
    /**
     * The forward trigger of the "export image to oss" step; calling next or fail on it decides
     * the flow's course.
     */
    private final FlowTrigger trigger;

    final AliyunEbsPrimaryStorageBase$6$3 outer;

    AliyunEbsPrimaryStorageBase$6$3$1(AliyunEbsPrimaryStorageBase$6$3 parent, AsyncBackup __ehCaller, AsyncBackup[] __ehInners, final FlowTrigger trigger) {
        super(__ehCaller, __ehInners);
        outer = parent;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void run(MessageReply reply) {
        // set the thread context, then handle the reply through the async backup aspect
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[]{this, reply};
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AliyunEbsPrimaryStorageBase$6$3$1$AjcClosure1(args));
    }

    static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$6$3$1 instance, MessageReply reply) {
        // A failed export leaves taskId null, so the export step's rollback will skip deleting the
        // OSS object.
        if (!reply.isSuccess()) {
            instance.trigger.fail(reply.getError());
        } else {
            ExportEbsSnapshotReply ereply = reply.castReply();

            // Stored two levels out on the shared flow state so that the "wait for export image
            // success" step can wait on this task, and the export step's rollback can see that an
            // export was started.
            instance.outer.outer.taskId = ereply.getTaskId();
            // next is called only after taskId is set, so the next step never reads a null task id
            // on this path.
            instance.trigger.next();
        }
    }
}
