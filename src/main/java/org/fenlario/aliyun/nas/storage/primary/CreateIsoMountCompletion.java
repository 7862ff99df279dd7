/*
 * Passes the result of creating an ISO mount domain on to a workflow trigger: success calls next,
 * and fail calls fail with the same error code. Each public callback first sets the thread
 * context, then goes through two nested layers of around advice. AsyncBackupAspect runs a closure
 * that calls successBody2 or failBody6. Those hand a second closure to CompletionSingleCallAspect,
 * and that closure calls successBody0 or failBody4, which is where the trigger is finally touched.
 * The returned CreateMountDomainProperty is passed along but never used.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class CreateIsoMountCompletion extends ReturnValueCompletion<CreateMountDomainProperty> {
    final CreateIsoMountFlow flow;
    private final FlowTrigger trigger;

    CreateIsoMountCompletion(CreateIsoMountFlow flow, AsyncBackup thread, AsyncBackup[] threads, FlowTrigger trigger) {
        super(thread, threads);
        this.flow = flow;
        this.trigger = trigger;
        // Runs after both fields are set, so the thread-context advice sees a complete completion
        // object.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(CreateMountDomainProperty returnValue) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // CreateIsoMountCompletionClosure3 reads these two slots back by index, so this order must
        // not change.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = returnValue;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new CreateIsoMountCompletionClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new CreateIsoMountCompletionClosure7(args));
    }

    /**
     * Innermost success step, reached only through CreateIsoMountCompletionClosure1; it advances
     * the flow whatever the return value holds.
     */
    static final void successBody0(CreateIsoMountCompletion self, CreateMountDomainProperty returnValue) {
        self.trigger.next();
    }

    /**
     * Middle success step, reached from CreateIsoMountCompletionClosure3; it wraps the innermost
     * step in CompletionSingleCallAspect's around advice.
     */
    static final void successBody2(CreateIsoMountCompletion self, CreateMountDomainProperty returnValue) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = returnValue;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(self,
                new CreateIsoMountCompletionClosure1(args));
    }

    /**
     * Innermost failure step, reached through CreateIsoMountCompletionClosure5; it passes the
     * error code to the trigger unchanged.
     */
    static final void failBody4(CreateIsoMountCompletion self, ErrorCode errorCode) {
        self.trigger.fail(errorCode);
    }

    static final void failBody6(CreateIsoMountCompletion self, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(self,
                new CreateIsoMountCompletionClosure5(args));
    }
}
