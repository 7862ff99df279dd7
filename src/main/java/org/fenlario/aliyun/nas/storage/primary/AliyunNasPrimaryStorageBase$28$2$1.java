/*
 * Bus callback for one per-host image-bits delete. On each reply, a failure's error is appended to
 * the error list shared with the other hosts, and this host's loop step is completed either way.
 * run first installs the thread context. It then hands the body to the async-backup around advice
 * through a closure, which calls run_aroundBody0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.List;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.message.MessageReply;

class AliyunNasPrimaryStorageBase$28$2$1 extends CloudBusCallBack {
    final AliyunNasPrimaryStorageBase$28$2 outer;
    private final List<ErrorCode> errs;
    private final WhileCompletion cmpl;

    AliyunNasPrimaryStorageBase$28$2$1(AliyunNasPrimaryStorageBase$28$2 outer, AsyncBackup backup,
            AsyncBackup[] backups, List<ErrorCode> errs, WhileCompletion cmpl) {
        super(backup, backups);
        this.outer = outer;
        this.errs = errs;
        this.cmpl = cmpl;
        // Registers this callback with the thread-context aspect once its fields are set.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        // the body runs inside the async-backup advice
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AliyunNasPrimaryStorageBase$28$2$1$AjcClosure1(new Object[]{this, reply}));
    }

    static final void run_aroundBody0(AliyunNasPrimaryStorageBase$28$2$1 self, MessageReply reply) {
        if (!reply.isSuccess()) {
            self.errs.add(reply.getError());
        }

        // Runs on success and failure alike, so every host's step is marked done. The final
        // decision is made from errs only after all steps finish.
        self.cmpl.done();
    }
}
