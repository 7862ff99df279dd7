/*
 * Completion given to the force-delete cascade that turns its outcome into flow progress: success
 * calls next on the FlowTrigger, and failure passes the ErrorCode to trigger.fail. Each public
 * method first runs SetThreadContextAspect's before advice. It then hands a closure to
 * AsyncBackupAspect's around advice, and that closure reaches an *_aroundBody2 or *_aroundBody6
 * method. That method wraps the final step in CompletionSingleCallAspect's around advice through a
 * second closure. The chain for success is AjcClosure3, body2, AjcClosure1, body0; for failure it
 * is AjcClosure7, body6, AjcClosure5, body4.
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

class AliyunNasFileSystemBase$10$1 extends Completion {
    final AliyunNasFileSystemBase$10 flow;
    private final FlowTrigger trigger;

    AliyunNasFileSystemBase$10$1(AliyunNasFileSystemBase$10 flow, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger flowTrigger) {
        super(backup, backups);
        this.flow = flow;
        this.trigger = flowTrigger;
        // The HasThreadContextAspect after advice runs only once both fields have been assigned.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunNasFileSystemBase$10$1$AjcClosure3(new Object[]{this}));
    }

    static final void success_aroundBody0(AliyunNasFileSystemBase$10$1 completion) {
        // This is the innermost success step, reached through AjcClosure1 inside both layers of
        // around advice.
        completion.trigger.next();
    }

    static final void success_aroundBody2(AliyunNasFileSystemBase$10$1 completion) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion, new AliyunNasFileSystemBase$10$1$AjcClosure1(new Object[]{completion}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunNasFileSystemBase$10$1$AjcClosure7(new Object[]{this, errorCode}));
    }

    static final void fail_aroundBody4(AliyunNasFileSystemBase$10$1 completion, ErrorCode errorCode) {
        // This is the innermost failure step, and it forwards the error code to the flow
        // unchanged.
        completion.trigger.fail(errorCode);
    }

    static final void fail_aroundBody6(AliyunNasFileSystemBase$10$1 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion, new AliyunNasFileSystemBase$10$1$AjcClosure5(new Object[]{completion, errorCode}));
    }
}
