/*
 * Completion for the volume-unmount step that turns the unmount result into the flow trigger's
 * next or fail. Each public callback first applies the thread-context before-advice. It then runs
 * its body through two nested around advices, async-backup outside and single-call inside, and
 * each closure class calls the next static aroundBody method in turn. The trigger, captured at
 * construction, is the only state the bodies read.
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

class AliyunKvmBackend$63$6$1 extends Completion {
    /**
     * Flow trigger that success and failure reach once both around advices proceed.
     */
    private final FlowTrigger trigger;
    final AliyunKvmBackend$63$6 outer;

    AliyunKvmBackend$63$6$1(AliyunKvmBackend$63$6 outer, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger) {
        super(backup, backups);
        this.outer = outer;
        this.trigger = trigger;
        // Thread-context after-advice runs only after both fields are assigned, so it sees a fully
        // built completion.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        // the woven body runs through the async-backup advice, then the single-call advice
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[]{this};
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunKvmBackend$63$6$1$AjcClosure3(args));
    }

    /**
     * Innermost success body, reached through AjcClosure1 and the single-call advice; moves the
     * flow to its next step.
     */
    static final void success_aroundBody0(AliyunKvmBackend$63$6$1 completion) {
        completion.trigger.next();
    }

    /**
     * Middle success layer, reached through AjcClosure3; wraps the innermost body in the
     * single-call around advice with the completion as the only closure argument.
     */
    static final void success_aroundBody2(AliyunKvmBackend$63$6$1 completion) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[]{completion};
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion, new AliyunKvmBackend$63$6$1$AjcClosure1(args));
    }

    /**
     * Same layering as success, but the error code rides as element 1 of each closure's state
     * array, which is where both failure closures read it.
     */
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[]{this, errorCode};
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunKvmBackend$63$6$1$AjcClosure7(args));
    }

    /**
     * Innermost failure body, reached through AjcClosure5; hands the unmount error to the trigger
     * unchanged.
     */
    static final void fail_aroundBody4(AliyunKvmBackend$63$6$1 completion, ErrorCode errorCode) {
        completion.trigger.fail(errorCode);
    }

    /**
     * Middle failure layer, reached through AjcClosure7; rebuilds the {completion, code} array so
     * that AjcClosure5 finds the code at state[1].
     */
    static final void fail_aroundBody6(AliyunKvmBackend$63$6$1 completion, ErrorCode code) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[]{completion, code};
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion, new AliyunKvmBackend$63$6$1$AjcClosure5(args));
    }
}
