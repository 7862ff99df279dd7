/*
 * Bridges a ReturnValueCompletion of AgentRsp to a plain Completion. A successful agent reply
 * becomes completion.success() and the reply itself is discarded; an error is passed on unchanged.
 * Each entry point runs the SetThreadContextAspect before hook, then AsyncBackupAspect advice
 * whose closures (AjcClosure3, AjcClosure7) reach aroundBody2 and aroundBody6. Those wrap the call
 * again in CompletionSingleCallAspect advice, whose closures (AjcClosure1, AjcClosure5) reach the
 * aroundBody0 and aroundBody4 bodies.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$4 extends ReturnValueCompletion<AliyunKvmBackend.AgentRsp> {
    final private Completion completion;
    final AliyunKvmBackend this$0;
    
    AliyunKvmBackend$4(final AliyunKvmBackend this$0, AsyncBackup $super, AsyncBackup[] backups, final Completion val$completion) {
        super($super, backups);
        this.this$0 = this$0;
        this.completion = val$completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(AliyunKvmBackend.AgentRsp rsp) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot 0 is this instance and slot 1 the reply; AjcClosure3 reads the reply back from
        // state[1] and the instance from its proceed argument.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = rsp;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new AliyunKvmBackend$4$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new AliyunKvmBackend$4$AjcClosure7(args));
    }

    /**
     * The AgentRsp is not inspected here, so any reply that reaches success counts as success for
     * the wrapped Completion.
     */
    static final void success_aroundBody0(AliyunKvmBackend$4 self, AliyunKvmBackend.AgentRsp rsp) {
        self.completion.success();
    }

    static final void success_aroundBody2(AliyunKvmBackend$4 self, AliyunKvmBackend.AgentRsp rsp) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = rsp;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(self,
                new AliyunKvmBackend$4$AjcClosure1(args));
    }

    static final void fail_aroundBody4(AliyunKvmBackend$4 self, ErrorCode errorCode) {
        self.completion.fail(errorCode);
    }

    /**
     * Same layering as success_aroundBody2, but for errors; it ends in fail_aroundBody4 via
     * AjcClosure5.
     */
    static final void fail_aroundBody6(AliyunKvmBackend$4 self, ErrorCode code) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = code;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(self,
                new AliyunKvmBackend$4$AjcClosure5(args));
    }
}
