/*
 * Completion for a created mount domain: it writes the requesting host onto the result before
 * passing it to the caller's ReturnValueCompletion, and forwards errors unchanged. success and
 * fail each run the SetThreadContextAspect hook, then AsyncBackupAspect advice through AjcClosure3
 * or AjcClosure7. That advice leads to the aroundBody2 or aroundBody6 layer with
 * CompletionSingleCallAspect advice, which in turn reaches the aroundBody0 or aroundBody4 bodies
 * through AjcClosure1 or AjcClosure5.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$40 extends ReturnValueCompletion<CreateMountDomainProperty> {
    private final String hostUuid;
    private final ReturnValueCompletion completion;
    final AliyunKvmBackend this$0;
    
    /**
     * hostUuid is fixed at construction and is the only value this class adds to a successful
     * result.
     */
    AliyunKvmBackend$40(final AliyunKvmBackend this$0, AsyncBackup $super, AsyncBackup[] backups, final String val$hostUuid, final ReturnValueCompletion val$completion) {
        super($super, backups);
        this.this$0 = this$0;
        this.hostUuid = val$hostUuid;
        this.completion = val$completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(CreateMountDomainProperty returnValue) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot 1 carries the property, which AjcClosure3 reads back from state[1] before calling
        // success_aroundBody2.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = returnValue;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new AliyunKvmBackend$40$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new AliyunKvmBackend$40$AjcClosure7(args));
    }

    static final void success_aroundBody0(AliyunKvmBackend$40 self, CreateMountDomainProperty returnValue) {
        // Overwrites whatever host the property carried and changes the object passed in. A
        // property that arrives with host h0 is delivered with h1 when this callback was built for
        // h1.
        returnValue.setHostUuid(self.hostUuid);
        self.completion.success(returnValue);
    }

    static final void success_aroundBody2(AliyunKvmBackend$40 self, CreateMountDomainProperty property) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = property;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(self,
                new AliyunKvmBackend$40$AjcClosure1(args));
    }

    static final void fail_aroundBody4(AliyunKvmBackend$40 self, ErrorCode errorCode) {
        self.completion.fail(errorCode);
    }

    /**
     * Failure-path counterpart of success_aroundBody2; AjcClosure5 leads from here to
     * fail_aroundBody4.
     */
    static final void fail_aroundBody6(AliyunKvmBackend$40 self, ErrorCode code) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = code;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(self,
                new AliyunKvmBackend$40$AjcClosure5(args));
    }
}
