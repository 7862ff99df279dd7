/*
 * Completion for creating an access group. success and fail each pass through thread-context,
 * async-backup and single-call advice before they reach their real bodies. Both bodies answer the
 * inner create message with the shared reply over the owning task's outer bus, then call
 * chain.next. The task chain therefore moves on whether or not creation worked. The reply, row,
 * message and chain are fixed when the owning task builds this completion.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.CreateNasAccessGroupInnerMsg;
import org.fenlario.aliyun.nas.message.CreateNasAccessGroupInnerReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunNasBase$18$1 extends Completion {
    final AliyunNasBase$18 task;
    AliyunNasBase$18$1(AliyunNasBase$18 $outer, AsyncBackup backup, AsyncBackup[] $backups, CreateNasAccessGroupInnerReply reply, AliyunNasAccessGroupVO vo, CreateNasAccessGroupInnerMsg msg, SyncTaskChain chain) {
        super(backup, $backups);
        this.task = $outer;
        this.reply = reply;
        this.vo = vo;
        this.msg = msg;
        this.chain = chain;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    private final CreateNasAccessGroupInnerReply reply;
    /**
     * The row being created. success reports its uuid.
     */
    private final AliyunNasAccessGroupVO vo;
    private final CreateNasAccessGroupInnerMsg msg;
    private final SyncTaskChain chain;

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunNasBase$18$1$AjcClosure3(new Object[]{this}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunNasBase$18$1$AjcClosure7(new Object[]{this, errorCode}));
    }

    static final void success_aroundBody0(AliyunNasBase$18$1 completion) {
        // The uuid is the one the task set on the row, the fresh Platform uuid.
        completion.reply.setGroupUuid(completion.vo.getUuid());
        completion.task.this$0.bus.reply(completion.msg, completion.reply);
        // next runs after the reply, so the message is answered before the chain moves on.
        completion.chain.next();
    }

    /**
     * The async-backup closure reaches this method, which adds single-call advice around
     * success_aroundBody0.
     */
    static final void success_aroundBody2(AliyunNasBase$18$1 completion) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new AliyunNasBase$18$1$AjcClosure1(new Object[]{completion}));
    }

    static final void fail_aroundBody4(AliyunNasBase$18$1 completion, ErrorCode errorCode) {
        // groupUuid is not set on this path, so the reply carries only the error.
        completion.reply.setError(errorCode);
        completion.task.this$0.bus.reply(completion.msg, completion.reply);
        completion.chain.next();
    }

    /**
     * The async-backup closure reaches this method, which adds single-call advice around
     * fail_aroundBody4.
     */
    static final void fail_aroundBody6(AliyunNasBase$18$1 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new AliyunNasBase$18$1$AjcClosure5(new Object[]{completion, errorCode}));
    }

}
