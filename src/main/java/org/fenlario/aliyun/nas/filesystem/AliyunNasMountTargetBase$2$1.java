package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.DeleteMountTargetInnerMsg;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.message.MessageReply;

class AliyunNasMountTargetBase$2$1 extends Completion {

    final AliyunNasMountTargetBase$2 this$1;

    AliyunNasMountTargetBase$2$1(AliyunNasMountTargetBase$2 this$1, AsyncBackup backup, AsyncBackup[] backups, DeleteMountTargetInnerMsg msg, MessageReply reply, SyncTaskChain chain) {
        super(backup, backups);
        this.this$1 = this$1;
        this.msg = msg;
        this.reply = reply;
        this.chain = chain;
        // Runs after msg, reply and chain are stored, so the after-advice gets a fully set up
        // completion.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        AliyunNasMountTargetBase$2$1 _this = this;
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(_this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(_this, new AliyunNasMountTargetBase$2$1$AjcClosure3(new Object[] { _this }));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        AliyunNasMountTargetBase$2$1 _this = this;
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(_this);
        // The array puts errorCode at index 1, which is where AjcClosure7 reads it back.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(_this, new AliyunNasMountTargetBase$2$1$AjcClosure7(new Object[] { _this, errorCode }));
    }

    static final void success_aroundBody0(AliyunNasMountTargetBase$2$1 ajc$this) {
        // The reply is sent before chain.next() is called, so the answer goes out before the chain
        // is told to move on.
        ajc$this.this$1.outer.bus.reply(ajc$this.msg, ajc$this.reply);
        ajc$this.chain.next();
    }

    static final void success_aroundBody2(AliyunNasMountTargetBase$2$1 _this) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(_this, new AliyunNasMountTargetBase$2$1$AjcClosure1(new Object[] { _this }));
    }

    static final void fail_aroundBody4(AliyunNasMountTargetBase$2$1 ajc$this, ErrorCode errorCode) {
        // Set before bus.reply so that the reply which goes out carries this error code.
        ajc$this.reply.setError(errorCode);
        ajc$this.this$1.outer.bus.reply(ajc$this.msg, ajc$this.reply);
        ajc$this.chain.next();
    }

    static final void fail_aroundBody6(AliyunNasMountTargetBase$2$1 _this, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(_this, new AliyunNasMountTargetBase$2$1$AjcClosure5(new Object[] { _this, errorCode }));
    }

    private final DeleteMountTargetInnerMsg msg;
    private final MessageReply reply;
    /**
     * Advanced exactly once by whichever outcome body runs.
     */
    private final SyncTaskChain chain;
}
