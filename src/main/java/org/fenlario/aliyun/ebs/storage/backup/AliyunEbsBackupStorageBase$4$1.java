/*
 * Completion that turns the outcome of a bits deletion into a reply to the
 * DeleteBitsOnBackupStorageMsg and then advances the SyncTaskChain it runs in. Each of success and
 * fail passes through two layers of around advice before reaching the body that replies. The outer
 * layer is AsyncBackupAspect, via AjcClosure3 or AjcClosure7. The inner layer is
 * CompletionSingleCallAspect, via AjcClosure1 or AjcClosure5. The reply object is passed in by the
 * caller and is only filled in here.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.backup.DeleteBitsOnBackupStorageMsg;
import org.fenlario.header.storage.backup.DeleteBitsOnBackupStorageReply;

class AliyunEbsBackupStorageBase$4$1
        extends Completion
{
    final AliyunEbsBackupStorageBase$4 outer;
    private final DeleteBitsOnBackupStorageMsg msg;
    /**
     * Reply sent for msg. It is left without an error on success and given the error code on
     * failure.
     */
    private final DeleteBitsOnBackupStorageReply reply;
    /**
     * Task chain this deletion is queued in. Both outcomes call next() on it after replying.
     */
    private final SyncTaskChain chain;

    AliyunEbsBackupStorageBase$4$1(AliyunEbsBackupStorageBase$4 outer, AsyncBackup backup, AsyncBackup[] backups,
                                   DeleteBitsOnBackupStorageMsg msg,DeleteBitsOnBackupStorageReply reply,
                                   SyncTaskChain chain)
    {
        super(backup,backups);
        this.outer = outer;
        this.msg = msg;
        this.reply = reply;
        this.chain = chain;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[1];
        os[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunEbsBackupStorageBase$4$1$AjcClosure3(os));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunEbsBackupStorageBase$4$1$AjcClosure7(os));
    }

    // body of success(), invoked through the single-call advice
    static final void success_aroundBody0(AliyunEbsBackupStorageBase$4$1 __self) {
        // The reply is sent before the chain is advanced, both here and in the fail body.
        __self.outer.base.bus.reply(__self.msg, __self.reply);
        // The chain is advanced on both success and failure, so the queue moves on whatever the
        // deletion result.
        __self.chain.next();
    }

    /**
     * Middle layer for success, reached from AsyncBackupAspect through AjcClosure3. It wraps the
     * real body in CompletionSingleCallAspect's advice through AjcClosure1.
     */
    static final void success_aroundBody2(AliyunEbsBackupStorageBase$4$1 __self) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[1];
        os[0] = __self;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(__self,
                new AliyunEbsBackupStorageBase$4$1$AjcClosure1(os));
    }

    // body of fail(), invoked through the single-call advice
    static final void fail_aroundBody4(AliyunEbsBackupStorageBase$4$1 __self, ErrorCode errorCode) {
        // The error is set on the same reply object before sending, so the caller receives the
        // failure code instead of an empty success reply.
        __self.reply.setError(errorCode);
        __self.outer.base.bus.reply(__self.msg, __self.reply);
        __self.chain.next();
    }

    /**
     * Middle layer for fail, reached through AjcClosure7. It packs self and then the error code,
     * so that AjcClosure5 can read the error from slot 1.
     */
    static final void fail_aroundBody6(AliyunEbsBackupStorageBase$4$1 __self, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = __self;
        os[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(__self,
                new AliyunEbsBackupStorageBase$4$1$AjcClosure5(os));
    }
}
