/*
 * Replies to a DeleteBitsOnPrimaryStorageMsg when the bit deletion ends, with the reply object
 * handed in at construction. Both callbacks first call SetThreadContextAspect's before advice,
 * then go through an AsyncBackupAspect around advice with AjcClosure3 or AjcClosure7; those
 * closures call aroundBody2 or aroundBody6, which go through a CompletionSingleCallAspect around
 * advice with AjcClosure1 or AjcClosure5. Only at the innermost aroundBody0 or aroundBody4 is the
 * reply sent on base.bus, and only if each around advice invokes its closure. On failure the error
 * code is set on the shared reply first.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.DeleteBitsOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteBitsOnPrimaryStorageReply;

class AliyunNasPrimaryStorageBase$6 extends Completion {
    final AliyunNasPrimaryStorageBase base;
    /**
     * Message the reply is addressed to on both paths.
     */
    private final DeleteBitsOnPrimaryStorageMsg msg;
    /**
     * Caller-supplied reply; success sends it untouched, and fail sets the error on it, then sends
     * it.
     */
    private final DeleteBitsOnPrimaryStorageReply reply;

    AliyunNasPrimaryStorageBase$6(AliyunNasPrimaryStorageBase base, AsyncBackup backup, AsyncBackup[] backups, DeleteBitsOnPrimaryStorageMsg msg, DeleteBitsOnPrimaryStorageReply reply) {
        super(backup, backups);
        this.base = base;
        this.msg = msg;
        this.reply = reply;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // woven advice: restore the thread context, then run the body through the async backup and single-call guards
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] state = new Object[1];
        state[0] = this;
        // AjcClosure3 leads to success_aroundBody2, so the single-call check happens inside the
        // backup advice, never before it.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunNasPrimaryStorageBase$6$AjcClosure3(state));
    }

    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] state = new Object[2];
        state[0] = this;
        state[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunNasPrimaryStorageBase$6$AjcClosure7(state));
    }

    static final void success_aroundBody0(AliyunNasPrimaryStorageBase$6 self) {
        self.base.bus.reply(self.msg, self.reply);
    }

    static final void success_aroundBody2(AliyunNasPrimaryStorageBase$6 self) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] state = new Object[1];
        state[0] = self;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self,
                new AliyunNasPrimaryStorageBase$6$AjcClosure1(state));
    }

    static final void fail_aroundBody4(AliyunNasPrimaryStorageBase$6 self, ErrorCode errorCode) {
        // The error is written before the reply is sent; reversing the two lines would send the
        // reply without the error.
        self.reply.setError(errorCode);
        self.base.bus.reply(self.msg, self.reply);
    }

    static final void fail_aroundBody6(AliyunNasPrimaryStorageBase$6 self, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] state = new Object[2];
        state[0] = self;
        state[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self,
                new AliyunNasPrimaryStorageBase$6$AjcClosure5(state));
    }
}
