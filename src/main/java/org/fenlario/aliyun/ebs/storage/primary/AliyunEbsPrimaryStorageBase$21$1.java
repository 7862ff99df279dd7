/*
 * Completion for the chained revert task: it releases the SyncTaskChain by calling next, whether
 * the revert reports success or failure. Each public method applies the thread-context
 * before-advice, then layers two around advices. The async backup advice is outermost, then the
 * single-call guard, and only then the body that calls chain.next(). The error code reaches the
 * failure body but is not used there.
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

class AliyunEbsPrimaryStorageBase$21$1 extends Completion {
    final AliyunEbsPrimaryStorageBase$21 task;

    /**
     * The chain is passed both as the AsyncBackup for the superclass and as the chain to advance.
     */
    AliyunEbsPrimaryStorageBase$21$1(AliyunEbsPrimaryStorageBase$21 task,  AsyncBackup  arg0,  AsyncBackup[]  arg1,  final SyncTaskChain chain) {
      super(arg0, arg1);
      this.task = task;
      this.chain = chain;
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

     final private SyncTaskChain chain;

    /**
     * Innermost success step, reached only through AjcClosure1 inside the single-call advice.
     */
    static final void success_aroundBody0(AliyunEbsPrimaryStorageBase$21$1 callback) {
      callback.chain.next();
    }

    // makes sure the completion is only called once
    static final void success_aroundBody2(AliyunEbsPrimaryStorageBase$21$1 callback) {
      CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(callback, new AliyunEbsPrimaryStorageBase$21$1$AjcClosure1(new Object[]{ callback }));
    }

    /**
     * Failure calls the same next() as success, so the chain is released on either outcome.
     */
    static final void fail_aroundBody4(AliyunEbsPrimaryStorageBase$21$1 callback, ErrorCode errorCode) {
      callback.chain.next();
    }

    // makes sure the completion is only called once
    static final void fail_aroundBody6(AliyunEbsPrimaryStorageBase$21$1 callback, ErrorCode code) {
      CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(callback, new AliyunEbsPrimaryStorageBase$21$1$AjcClosure5(new Object[]{ callback, code }));
    }

    @Override
    public void success(){  SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);  AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunEbsPrimaryStorageBase$21$1$AjcClosure3(new Object[]{ this })); }

    @Override
    public void fail(ErrorCode errorCode){ SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunEbsPrimaryStorageBase$21$1$AjcClosure7(new Object[]{ this, errorCode })); }
}
