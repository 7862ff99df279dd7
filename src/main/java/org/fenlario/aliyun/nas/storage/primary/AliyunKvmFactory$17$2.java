/*
 * Callback for the reply to the delete-volume-bits request sent while rolling back the
 * create-temporary-template flow. The reply is never examined, and in every case the body
 * continues the rollback through the held FlowRollback. A failed delete therefore does not stop
 * the rollback chain. run applies the thread-context before advice and then the backup aspect's
 * around advice, whose closure reaches run_aroundBody0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.message.MessageReply;

class AliyunKvmFactory$17$2 extends CloudBusCallBack {
    AliyunKvmFactory$17$2(AliyunKvmFactory$17 owner, AsyncBackup backup, AsyncBackup[] backups, FlowRollback flowrollback) {
        this.owner = owner;
        trigger = flowrollback;
        super(backup, backups);
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // Woven body, invoked through the aspect closure
    static final void run_aroundBody0(AliyunKvmFactory$17$2 self, MessageReply reply) {
        // The reply is ignored, success and failure alike.
        self.trigger.rollback();
    }

    public void run(MessageReply reply) {
        MessageReply received = reply;
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunKvmFactory$17$2$AjcClosure1(new Object[] {
            this, received
        }));
    }

    private final FlowRollback trigger;
    final AliyunKvmFactory$17 owner;
}
