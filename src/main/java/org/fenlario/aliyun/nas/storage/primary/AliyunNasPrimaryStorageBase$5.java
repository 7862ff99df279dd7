/*
 * Answers a DeleteVolumeBitsOnPrimaryStorageMsg once the deletion finishes, using a reply object
 * supplied at construction. success() and fail() each pass through three layers:
 * SetThreadContextAspect's before advice, an AsyncBackupAspect around advice given AjcClosure3 or
 * AjcClosure7, and then, inside aroundBody2 or aroundBody6, a CompletionSingleCallAspect around
 * advice given AjcClosure1 or AjcClosure5. The innermost aroundBody0 and aroundBody4 send the
 * reply on base.bus, and they run only if both around advices call the closure's run. Failure
 * records the error code on that same reply before sending it.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.DeleteVolumeBitsOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteVolumeBitsOnPrimaryStorageReply;

class AliyunNasPrimaryStorageBase$5 extends Completion {
    final AliyunNasPrimaryStorageBase base;
    /**
     * Request answered on both paths.
     */
    private final DeleteVolumeBitsOnPrimaryStorageMsg msg;
    /**
     * The caller's reply object; fail writes the error into it before sending, so any reference
     * the caller keeps sees that change.
     */
    private final DeleteVolumeBitsOnPrimaryStorageReply reply;

    AliyunNasPrimaryStorageBase$5(AliyunNasPrimaryStorageBase base, AsyncBackup backup, AsyncBackup[] backups, DeleteVolumeBitsOnPrimaryStorageMsg msg, DeleteVolumeBitsOnPrimaryStorageReply reply) {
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
        // AjcClosure3 calls success_aroundBody2, so the single-call layer is reached only from
        // inside this advice.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunNasPrimaryStorageBase$5$AjcClosure3(state));
    }

    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] state = new Object[2];
        state[0] = this;
        state[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunNasPrimaryStorageBase$5$AjcClosure7(state));
    }

    static final void success_aroundBody0(AliyunNasPrimaryStorageBase$5 self) {
        self.base.bus.reply(self.msg, self.reply);
    }

    static final void success_aroundBody2(AliyunNasPrimaryStorageBase$5 self) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] state = new Object[1];
        state[0] = self;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self,
                new AliyunNasPrimaryStorageBase$5$AjcClosure1(state));
    }

    static final void fail_aroundBody4(AliyunNasPrimaryStorageBase$5 self, ErrorCode errorCode) {
        // The error goes into the same reply the success path would send, so one reply object
        // serves both outcomes of this completion.
        self.reply.setError(errorCode);
        self.base.bus.reply(self.msg, self.reply);
    }

    static final void fail_aroundBody6(AliyunNasPrimaryStorageBase$5 self, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] state = new Object[2];
        state[0] = self;
        state[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self,
                new AliyunNasPrimaryStorageBase$5$AjcClosure5(state));
    }
}
