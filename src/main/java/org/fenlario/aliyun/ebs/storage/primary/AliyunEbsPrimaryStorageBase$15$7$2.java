/*
 * Callback for the delete request sent while rolling back EBS volume creation. Whatever the reply,
 * it continues the rollback chain after passing through thread-context and async-backup advice.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.message.MessageReply;

class AliyunEbsPrimaryStorageBase$15$7$2 extends CloudBusCallBack {

    final AliyunEbsPrimaryStorageBase$15$7 flow;
    /**
     * Rollback handle of the creation flow; each run of this callback calls it once.
     */
    private final FlowRollback rollback;

    AliyunEbsPrimaryStorageBase$15$7$2(AliyunEbsPrimaryStorageBase$15$7 o, AsyncBackup asyncBackup, AsyncBackup[] asyncBackups, FlowRollback rollback) {
        super(asyncBackup, asyncBackups);
        this.flow = o;
        this.rollback = rollback;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AliyunEbsPrimaryStorageBase$15$7$2$AjcClosure1(new Object[]{this, reply}));
    }

    // callback body, invoked through the around advice closure
    static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$15$7$2 instance, MessageReply reply) {
        // The reply's success is not checked, so a failed delete does not stop earlier steps from
        // rolling back.
        instance.rollback.rollback();
    }
}
