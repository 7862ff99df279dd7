/*
 * Cloud bus callback for the TDC install message sent by the factory's install body. It turns the
 * reply into success or failure of the given Completion. Each call of run first passes through the
 * thread-context before advice. It then hands the real work to the async-backup around advice
 * through a closure, which ends in run_aroundBody0.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.message.MessageReply;

class AliyunEbsPrimaryStorageFactory$3 extends CloudBusCallBack {
    final AliyunEbsPrimaryStorageFactory factory;
    private final Completion completion;

    AliyunEbsPrimaryStorageFactory$3(AliyunEbsPrimaryStorageFactory factory, AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
        super(backup, backups);
        this.factory = factory;
        this.completion = completion;
        // Lets the thread-context aspect act on the new callback; run later calls the matching
        // before advice on it.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunEbsPrimaryStorageFactory$3$AjcClosure1(new Object[]{this, reply}));
    }

    /**
     * Real body of run: a successful reply completes with no value, and any other reply passes its
     * error on to the completion.
     */
    static final void run_aroundBody0(AliyunEbsPrimaryStorageFactory$3 callback, MessageReply reply) {
        if (reply.isSuccess()) {
            callback.completion.success();
        } else {
            callback.completion.fail(reply.getError());
        }

    }
}
