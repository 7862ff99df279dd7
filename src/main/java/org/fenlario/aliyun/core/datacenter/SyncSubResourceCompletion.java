/*
 * Connects a callback-style operation to a workflow step: success moves the FlowTrigger to the
 * next step, and failure fails the trigger with the given error. Both calls pass through the same
 * advice layers as the other completions here, reaching successBody through closures 3 and 1, or
 * failBody through closures 7 and 5. SyncSubResourceFlow creates it with the trigger as both the
 * parent backup and the trigger to drive.
 */
package org.fenlario.aliyun.core.datacenter;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class SyncSubResourceCompletion extends Completion {
    private final FlowTrigger trigger;
    final SyncSubResourceFlow flow;

    SyncSubResourceCompletion(SyncSubResourceFlow flow, AsyncBackup parent, AsyncBackup[] others, FlowTrigger trigger) {
        super(parent, others);
        this.flow = flow;
        this.trigger = trigger;
        // This runs after flow and trigger are assigned, so HasThreadContextAspect's after-advice
        // sees both set.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    /**
     * Success carries no value, so the body only advances the trigger.
     */
    static final void successBody(SyncSubResourceCompletion self) {
        self.trigger.next();
    }

    // guards the body so that the completion is only called once
    static final void successAspect(SyncSubResourceCompletion self) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[1];
        os[0] = self;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self,
                new SyncSubResourceCompletionAjcClosure1(os));
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[1];
        os[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new SyncSubResourceCompletionAjcClosure3(os));
    }

    /**
     * The error goes to the trigger unchanged, which is how a failure reported by the extension
     * emitter fails this flow step.
     */
    static final void failBody(SyncSubResourceCompletion self, ErrorCode err) {
        self.trigger.fail(err);
    }

    // guards the body so that the completion is only called once
    static final void failAspect(SyncSubResourceCompletion self, ErrorCode err) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = self;
        os[1] = err;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self,
                new SyncSubResourceCompletionAjcClosure5(os));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        // Same as success(), except that the error travels in slot 1 of the array given to closure
        // 7.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new SyncSubResourceCompletionAjcClosure7(os));
    }
}
