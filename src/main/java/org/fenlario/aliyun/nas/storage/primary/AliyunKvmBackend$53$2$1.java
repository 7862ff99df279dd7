/*
 * A bus callback for one allocate-backup-storage request, reporting to a WhileCompletion. On
 * success it adds the returned inventory to the task's backupStorages. On failure it adds the
 * reply's error to the causes of the ErrorCodeList it was given. Either way it calls done(). The
 * body runs after the thread-context advice and inside the async-backup advice.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.errorcode.ErrorCodeList;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.backup.AllocateBackupStorageReply;

class AliyunKvmBackend$53$2$1 extends CloudBusCallBack {
    // the body runs through the async-backup advice
    @Override
    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = {this, reply};
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunKvmBackend$53$2$1$AjcClosure1(args));
    }

    static final void run_aroundBody0(AliyunKvmBackend$53$2$1 self, MessageReply reply) {
        if (reply.isSuccess()) {
            // The reply is cast directly to AllocateBackupStorageReply, and only on the success
            // branch.
            self.step.task.backupStorages.add(((AllocateBackupStorageReply) reply).getInventory());
        } else {
            self.errorCodes.getCauses().add(reply.getError());
        }
        // done() is called on both branches, so a failed allocation still counts as one finished
        // item for the WhileCompletion.
        self.completion.done();
    }

    final AliyunKvmBackend$53$2 step;

    private final ErrorCodeList errorCodes;
    private final WhileCompletion completion;

    AliyunKvmBackend$53$2$1(AliyunKvmBackend$53$2 step, AsyncBackup asyncBackup, AsyncBackup[] array, ErrorCodeList errorCodes, WhileCompletion completion) {
        super(asyncBackup, array);
        this.step = step;
        this.errorCodes = errorCodes;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
}
