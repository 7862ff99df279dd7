/*
 * Deletes one NAS access group as a task queued on a SyncTaskChain. Its name is built from the
 * message's group uuid and is also returned as its sync signature, so two deletes for the same
 * uuid share a signature. run enters through thread-context advice and then async-backup around
 * advice, and run_aroundBody2 wraps the work in log-safe around advice. The work is in
 * run_aroundBody0: it loads the group record and hands it to AliyunNasBase.access$8, with the
 * session, the deletion mode and a callback that holds the reply event and the chain.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.APIDeleteAliyunNasAccessGroupEvent;
import org.fenlario.aliyun.nas.message.APIDeleteAliyunNasAccessGroupMsg;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;

class AliyunNasBase$25 extends ChainTask
{
    final AliyunNasBase base;
    private final APIDeleteAliyunNasAccessGroupMsg msg;

    /**
     * The try/finally makes the mask-words advice run even when the thread-context advice throws.
     */
    AliyunNasBase$25(final AliyunNasBase base, final AsyncBackup context, final AsyncBackup[] contexts, final APIDeleteAliyunNasAccessGroupMsg msg) {
        super( context, contexts);
        this.base = base;
        this.msg = msg;
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    public String getSyncSignature() {
        return this.getName();
    }

    @Override
    public void run(final SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        // the actual work runs through the async-backup and log-safe advice
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // The slot order matters: slot 0 is the task and slot 1 is the chain, and the closures
        // read these positions back.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = chain;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
                new AliyunNasBase$25$AjcClosure3(args));
    }

    public String getName() {
        return String.format("delete-nas-access-group-%s", this.msg.getUuid());
    }

    static final void run_aroundBody0(AliyunNasBase$25 task, SyncTaskChain chain) {
        // The event is built from the request message's id, which ties the reply to the request
        // that caused it.
        APIDeleteAliyunNasAccessGroupEvent evt = new APIDeleteAliyunNasAccessGroupEvent(task.msg.getId());
        AliyunNasAccessGroupVO vo = (AliyunNasAccessGroupVO) task.base.dbf.findByUuid(task.msg.getUuid(),
                AliyunNasAccessGroupVO.class);
        // The chain is passed twice, once inside the async-backup context array and once as a
        // plain argument, along with the event the callback completes.
        AliyunNasBase.access$8(task.base, vo, task.msg.getSession(), task.msg.getDeletionMode(),
                new AliyunNasBase$25$1(task, task.msg, new AsyncBackup[]{chain}, evt, chain));
    }

    static final void run_aroundBody2(AliyunNasBase$25 task, SyncTaskChain chain) {
        LogSafeAspect aspect = LogSafeAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = task;
        args[1] = chain;
        aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task, new AliyunNasBase$25$AjcClosure1(args));
    }
}
