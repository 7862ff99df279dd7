/*
 * Completion used by the create-mount-target chain task. On success it puts the mount target's
 * UUID into the reply; on failure it puts the error there. Either way it replies to the original
 * message on the bus and then calls chain.next(). success and fail each pass a closure to
 * AsyncBackupAspect around advice. The success_aroundBody2 and fail_aroundBody6 steps go through
 * CompletionSingleCallAspect before the success_aroundBody0 and fail_aroundBody4 bodies do the
 * work. The reply, message and chain are captured at construction from the enclosing task.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.CreateMountTargetInnerMsg;
import org.fenlario.aliyun.nas.message.CreateMountTargetInnerReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunNasMountTargetBase$3$1 extends Completion {
    /**
     * Enclosing chain task; its base supplies self, the mount target record whose UUID goes into
     * the reply, and the bus used to answer msg.
     */
    final AliyunNasMountTargetBase$3 task;
    private final CreateMountTargetInnerReply reply;
    private final CreateMountTargetInnerMsg msg;
    private final SyncTaskChain chain;

    AliyunNasMountTargetBase$3$1(AliyunNasMountTargetBase$3 task, AsyncBackup backup, AsyncBackup[] backups, CreateMountTargetInnerReply reply, CreateMountTargetInnerMsg msg, SyncTaskChain chain) {
        super(backup, backups);
        this.task = task;
        this.reply = reply;
        this.msg = msg;
        this.chain = chain;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunNasMountTargetBase$3$1$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunNasMountTargetBase$3$1$AjcClosure7(args));
    }

    /**
     * Success body: the reply carries the UUID of base.self and is sent for msg before
     * chain.next() moves the chain on, so the answer always goes out before the next queued task
     * is started.
     */
    static final void success_aroundBody0(AliyunNasMountTargetBase$3$1 callback) {
        callback.reply.setMountUuid(callback.task.base.self.getUuid());
        callback.task.base.bus.reply(callback.msg, callback.reply);
        callback.chain.next();
    }

    /**
     * Wraps the success body in CompletionSingleCallAspect's around advice, passing the callback
     * as the only argument.
     */
    static final void success_aroundBody2(AliyunNasMountTargetBase$3$1 callback) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = callback;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(callback,
                new AliyunNasMountTargetBase$3$1$AjcClosure1(args));
    }

    /**
     * Failure body mirrors success: the same reply object carries errorCode instead of a mount
     * UUID, is sent for msg, and the chain advances, so the chain moves on on both outcomes.
     */
    static final void fail_aroundBody4(AliyunNasMountTargetBase$3$1 callback, ErrorCode errorCode) {
        callback.reply.setError(errorCode);
        callback.task.base.bus.reply(callback.msg, callback.reply);
        callback.chain.next();
    }

    /**
     * Wraps the failure body in CompletionSingleCallAspect's around advice, passing the callback
     * and errorCode as its two arguments.
     */
    static final void fail_aroundBody6(AliyunNasMountTargetBase$3$1 callback, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = callback;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(callback,
                new AliyunNasMountTargetBase$3$1$AjcClosure5(args));
    }
}
