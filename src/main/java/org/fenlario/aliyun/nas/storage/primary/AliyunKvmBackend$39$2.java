/*
 * Passes a CreateMountDomainProperty result or an error on to the caller's ReturnValueCompletion,
 * then calls next() on the SyncTaskChain. The chain therefore moves on only after the outcome has
 * been reported. Both success and fail first run the SetThreadContextAspect before hook and then
 * hand their argument to AsyncBackupAspect around advice. Its closure reaches the aroundBody2 or
 * aroundBody6 method, which passes the same argument through CompletionSingleCallAspect around
 * advice. That advice's closure reaches aroundBody0 or aroundBody4, where the forwarding is done.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$39$2 extends ReturnValueCompletion<CreateMountDomainProperty> {
    final private ReturnValueCompletion completion;
    /**
     * Chain of the enclosing AliyunKvmBackend$39 task; this class calls next() on it after every
     * forwarded result and every forwarded error.
     */
    final private SyncTaskChain chain;
    final AliyunKvmBackend$39 this$1;
    
    AliyunKvmBackend$39$2(AliyunKvmBackend$39 this$1, AsyncBackup $super, AsyncBackup[] backups, final ReturnValueCompletion val$completion, final SyncTaskChain val$chain) {
        super($super, backups);
        this.this$1 = this$1;
        this.completion = val$completion;
        this.chain = val$chain;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
    
    @Override
    public void success(final CreateMountDomainProperty returnValue) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot 0 holds this instance and slot 1 the result; the pair travels through both advice
        // layers to success_aroundBody0.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = returnValue;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new AliyunKvmBackend$39$2$AjcClosure3(args));
    }
    
    @Override
    public void fail(final ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new AliyunKvmBackend$39$2$AjcClosure7(args));
    }

    /**
     * The result is forwarded before next() is called, so if completion.success throws, next() is
     * not reached.
     */
    static final void success_aroundBody0(AliyunKvmBackend$39$2 self, CreateMountDomainProperty returnValue) {
        self.completion.success(returnValue);
        self.chain.next();
    }

    static final void success_aroundBody2(AliyunKvmBackend$39$2 self, CreateMountDomainProperty property) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = property;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(self,
                new AliyunKvmBackend$39$2$AjcClosure1(args));
    }

    /**
     * Same order as the success path: the error reaches the caller first, and next() runs only if
     * that call returns normally.
     */
    static final void fail_aroundBody4(AliyunKvmBackend$39$2 self, ErrorCode errorCode) {
        self.completion.fail(errorCode);
        self.chain.next();
    }

    /**
     * Middle layer of the failure path: wraps the call in CompletionSingleCallAspect advice, whose
     * AjcClosure5 leads to fail_aroundBody4.
     */
    static final void fail_aroundBody6(AliyunKvmBackend$39$2 self, ErrorCode code) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = code;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(self,
                new AliyunKvmBackend$39$2$AjcClosure5(args));
    }
}
