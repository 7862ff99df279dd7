/*
 * Completion that receives an init response and hands only its mounted value to the wrapped
 * completion, or passes a failure through unchanged. Both callbacks set thread context and then
 * nest two around advices. Success goes through AsyncBackupAspect, AjcClosure3 and
 * success_aroundBody2, then CompletionSingleCallAspect, AjcClosure1 and success_aroundBody0.
 * Failure takes the matching path through AjcClosure7, fail_aroundBody6, AjcClosure5 and
 * fail_aroundBody4. Each closure reads the completion back from index 0 and the argument from
 * index 1 of the arrays built here.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$6 extends ReturnValueCompletion<AliyunKvmBackend.InitRsp> {
    final AliyunKvmBackend backend;
    /**
     * Raw-typed caller completion; it receives the value of InitRsp.mounted, not the InitRsp
     * itself.
     */
    private final ReturnValueCompletion completion;

    AliyunKvmBackend$6(AliyunKvmBackend kvmBackend, AsyncBackup backup, AsyncBackup[] backups, ReturnValueCompletion valueCompletion) {
        super(backup, backups);
        this.backend = kvmBackend;
        this.completion = valueCompletion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void success(AliyunKvmBackend.InitRsp rsp) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        // Index 1 holds the response that AjcClosure3, and later AjcClosure1, read back as
        // state[1].
        args[1] = rsp;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new AliyunKvmBackend$6$AjcClosure3(args));
    }

    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        // The error code at index 1 is what AjcClosure7 and then AjcClosure5 read back as
        // state[1].
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new AliyunKvmBackend$6$AjcClosure7(args));
    }

    static final void success_aroundBody0(AliyunKvmBackend$6 self, AliyunKvmBackend.InitRsp rsp) {
        // Only the mounted field reaches the caller; a null rsp would throw a NullPointerException
        // here instead of failing the completion.
        self.completion.success(rsp.mounted);
    }

    // guards the completion so that it is only called once
    static final void success_aroundBody2(AliyunKvmBackend$6 self, AliyunKvmBackend.InitRsp rsp) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = rsp;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(self,
                new AliyunKvmBackend$6$AjcClosure1(args));
    }

    static final void fail_aroundBody4(AliyunKvmBackend$6 self, ErrorCode errorCode) {
        // The error code is forwarded unchanged to the caller's completion.
        self.completion.fail(errorCode);
    }

    static final void fail_aroundBody6(AliyunKvmBackend$6 self, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = errorCode;
        // AjcClosure5 finishes this path by calling fail_aroundBody4 with the same two values.
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(self,
                new AliyunKvmBackend$6$AjcClosure5(args));
    }
}
