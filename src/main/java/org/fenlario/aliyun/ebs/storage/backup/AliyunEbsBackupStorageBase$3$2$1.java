/*
 * Callback for the OSS-object deletion reply in AliyunEbsBackupStorageBase$3$2. run passes through
 * the thread-context before advice and then AsyncBackupAspect's around advice, which calls
 * run_aroundBody0 through the closure. Success moves the chain on, and failure fails it with the
 * reply's error. Unlike the snapshot callback, it touches no database rows.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class AliyunEbsBackupStorageBase$3$2$1
        extends CloudBusCallBack
{
    final AliyunEbsBackupStorageBase$3$2 flow;
    private final FlowTrigger trigger;

    AliyunEbsBackupStorageBase$3$2$1(AliyunEbsBackupStorageBase$3$2 flow, AsyncBackup backup, AsyncBackup[] backups,
                                     FlowTrigger trigger) {
        super(backup, backups);
        this.flow = flow;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void run(final MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        // The slot order matters: the closure reads the callback from index 0 and the reply from
        // index 1.
        os[1] = reply;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AliyunEbsBackupStorageBase$3$2$1$AjcClosure1(os));
    }

	// body of run(), invoked through the around advice
	static final  void run_aroundBody0(AliyunEbsBackupStorageBase$3$2$1 __self, MessageReply reply) {
        if (reply.isSuccess()) {
            // This is the last flow registered in setup, so calling next() here leads to the done
            // handler AliyunEbsBackupStorageBase$3$3.
            __self.trigger.next();
        } else {
            __self.trigger.fail(reply.getError());
        }
	}
}
