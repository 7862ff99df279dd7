/*
 * Adapts a Completion callback onto a workflow FlowTrigger: success advances the flow with
 * trigger.next() and fail hands the error code to trigger.fail. Each public entry point first
 * calls a thread-context before-advice, then passes a closure over its arguments to an
 * async-backup around-advice. The static aroundBody methods are the layers those closures reach:
 * bodies 2 and 6 add a further around-advice, and bodies 0 and 4 touch the trigger. The trigger is
 * the only state the callbacks use.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunNasExtension$16$1 extends Completion {
    final AliyunNasExtension$16 outer;

    AliyunNasExtension$16$1(AliyunNasExtension$16 outer, AsyncBackup $super, AsyncBackup[] handlers, FlowTrigger flowTrigger) {
        super($super, handlers);
        this.outer = outer;
        this.trigger = flowTrigger;
        // Called last, after outer and trigger are assigned, so the after-advice receives the
        // fully initialised object.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    private final FlowTrigger trigger;

    // the actual body runs in success_aroundBody0, wrapped by the async backup and single call advices
    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunNasExtension$16$1$AjcClosure3(new Object[]{this}));
    }

    // the actual body runs in fail_aroundBody4, wrapped by the async backup and single call advices
    @Override
    public void fail(ErrorCode code) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunNasExtension$16$1$AjcClosure7(new Object[]{this, code}));
    }

    static final void success_aroundBody0(AliyunNasExtension$16$1 self) {
        // Advances the flow to its next step; success carries no value.
        self.trigger.next();
    }

    static final void success_aroundBody2(AliyunNasExtension$16$1 self) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self, new AliyunNasExtension$16$1$AjcClosure1(new Object[]{self}));
    }

    static final void fail_aroundBody4(AliyunNasExtension$16$1 self, ErrorCode code) {
        // The error code is forwarded unchanged, so the flow fails with the cascade's own error.
        self.trigger.fail(code);
    }

    static final void fail_aroundBody6(AliyunNasExtension$16$1 self, ErrorCode code) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self, new AliyunNasExtension$16$1$AjcClosure5(new Object[]{self, code}));
    }
}
