/*
 * Completion that releases a sync task chain: success and failure both end in chain.next(), so a
 * failed task still lets the next task in the chain start. Each call passes through two layers of
 * around advice. The async-backup advice runs a closure that enters the single-call advice, and
 * that advice's closure runs the body that calls next.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunEbsPrimaryStorageBase$23$1 extends Completion {

    final AliyunEbsPrimaryStorageBase$23 this$1;

    /**
     * The superclass keeps the backup; the chain is stored for use by both outcomes.
     */
    AliyunEbsPrimaryStorageBase$23$1(final AliyunEbsPrimaryStorageBase$23 this$1, AsyncBackup backup, AsyncBackup[] backups, final SyncTaskChain chain) {
        super(backup, backups);
        this.this$1 = this$1;
        
        this.chain = chain;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    /**
     * Set once in the constructor and advanced on success and on failure alike.
     */
    final private SyncTaskChain chain;    
    // restores the thread context, then runs the body through the async-backup and single-call advices
    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunEbsPrimaryStorageBase$23$1$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunEbsPrimaryStorageBase$23$1$AjcClosure7(args));
    }

    /**
     * Innermost success body, reached through AjcClosure1 once the single-call advice lets the
     * call through.
     */
    static final void success_aroundBody0(AliyunEbsPrimaryStorageBase$23$1 instance) {
        instance.chain.next();
    }

    /**
     * Middle layer on success: AjcClosure3 leads here from the async-backup advice, and
     * AjcClosure1 is handed to the single-call advice as the step to proceed into.
     */
    static final void success_aroundBody2(AliyunEbsPrimaryStorageBase$23$1 instance) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = instance;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(instance,
                new AliyunEbsPrimaryStorageBase$23$1$AjcClosure1(args));
    }

    static final void fail_aroundBody4(AliyunEbsPrimaryStorageBase$23$1 instance, ErrorCode errorCode) {
        instance.chain.next();
    }

    /**
     * Middle layer on failure: AjcClosure7 leads here and AjcClosure5 leads on to
     * fail_aroundBody4, which also calls next.
     */
    static final void fail_aroundBody6(AliyunEbsPrimaryStorageBase$23$1 instance, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = instance;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(instance,
                new AliyunEbsPrimaryStorageBase$23$1$AjcClosure5(args));
    }


}
