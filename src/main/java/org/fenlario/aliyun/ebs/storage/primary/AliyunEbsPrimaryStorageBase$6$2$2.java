/*
 * Handles the reply to the snapshot-cancel message sent when the "wait for snapshot success" step
 * is rolled back. Whatever the reply says, the rollback carries on. run applies the thread-context
 * aspect first, then hands this callback and the reply to the AsyncBackupAspect around advice.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.message.MessageReply;

class AliyunEbsPrimaryStorageBase$6$2$2 extends CloudBusCallBack {
    /**
     * The rollback handle of the flow that owns the cancelled step; it is the only state that
     * run_aroundBody0 uses.
     */
    private final FlowRollback trigger;

    final AliyunEbsPrimaryStorageBase$6$2 outer;

    AliyunEbsPrimaryStorageBase$6$2$2(AliyunEbsPrimaryStorageBase$6$2 parent, AsyncBackup __ehCaller, AsyncBackup[] __ehInners, final FlowRollback rollback) {
        super(__ehCaller, __ehInners);
        outer = parent;
        this.trigger = rollback;
        // Runs the HasThreadContextAspect after-advice once the outer link and trigger are set, so
        // the advice sees a fully built callback.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void run(MessageReply reply) {
        // set the thread context, then handle the reply through the async backup aspect
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[]{this, reply};
        // The args array must stay in the order {callback, reply}, because the closure reads the
        // reply by position from this captured state.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AliyunEbsWaitSnapshotRollbackCallBackClosure1(args));
    }

    static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$6$2$2 instance, MessageReply reply) {
        // The reply is never inspected, so a failed cancel still lets the rollback continue.
        instance.trigger.rollback();
    }
}
