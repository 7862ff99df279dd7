/*
 * Completion passed to the mount call in the image-cache branch, which forwards the outcome to the
 * enclosing step's trigger. Both success and fail first run the thread-context before advice and
 * then the async-backup around advice, using closure 3 or closure 7. That closure calls
 * aroundBody2 or aroundBody6, which wraps the call in the single-call around advice using closure
 * 1 or closure 5. Only that innermost closure reaches aroundBody0 or aroundBody4, so the trigger
 * is advanced or failed inside both advices, in that nesting order.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$69$3$1 extends Completion {
    final AliyunKvmBackend$69$3 outer;
    /**
     * This is the trigger of the mount step, and it is the only place the outcome is sent.
     */
    private final FlowTrigger trigger;

    AliyunKvmBackend$69$3$1(AliyunKvmBackend$69$3 outer, AsyncBackup cb, AsyncBackup[] asyncBackups, FlowTrigger trigger) {
        super(cb, asyncBackups);
        this.outer = outer;
        this.trigger = trigger;
        // The thread-context after advice runs at the end of construction, after both fields are
        // assigned.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = this;
        // This is packed as args[0], and closure 3 hands it back to success_aroundBody2.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunKvmBackend$69$3$1$AjcClosure3(args));
    }

    static final void success_aroundBody0(AliyunKvmBackend$69$3$1 self) {
        // This is the innermost success body: the mount finished, so the flow moves on to its next
        // step.
        self.trigger.next();
    }

    // wraps the original body so that the completion is only called once
    static final void success_aroundBody2(AliyunKvmBackend$69$3$1 self) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = self;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self,
                new AliyunKvmBackend$69$3$1$AjcClosure1(args));
    }

    static final void fail_aroundBody4(AliyunKvmBackend$69$3$1 self, ErrorCode errorCode) {
        // This is the innermost failure body: the trigger is failed with the error code that was
        // passed in.
        self.trigger.fail(errorCode);
    }

    // wraps the original body so that the completion is only called once
    static final void fail_aroundBody6(AliyunKvmBackend$69$3$1 self, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = errorCode;
        // args[1] carries the error code into closure 5, which reads it back from state slot 1.
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self,
                new AliyunKvmBackend$69$3$1$AjcClosure5(args));
    }

    public void fail(ErrorCode errorCode) {
        // The same order as in success applies: thread context first, then the async-backup advice
        // with closure 7.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunKvmBackend$69$3$1$AjcClosure7(args));
    }
}
