/*
 * Completion that ties the result of a TDC install on one host to a workflow step. Success moves
 * the FlowTrigger to its next step, and fail fails the step with the error code. Each public
 * method runs in three layers: a thread-context before advice, then the async-backup around
 * advice, whose closure calls the middle body. The middle body wraps the innermost body in the
 * single-call around advice. Only the innermost bodies, success_aroundBody0 and fail_aroundBody4,
 * touch the trigger.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunEbsPrimaryStorageFactory$4$1 extends Completion {
    final AliyunEbsPrimaryStorageFactory$4 flow;
    /**
     * Trigger of the flow step that created this completion; both outcomes end on it.
     */
    private final FlowTrigger trigger;

    AliyunEbsPrimaryStorageFactory$4$1(AliyunEbsPrimaryStorageFactory$4 flow, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger) {
        super(backup, backups);
        this.flow = flow;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunEbsPrimaryStorageFactory$4$1$AjcClosure3(new Object[]{this}));
    }

    /**
     * Middle layer for success: routes the inner body through the completion single-call advice by
     * way of closure 1.
     */
    static final void success_aroundBody2(AliyunEbsPrimaryStorageFactory$4$1 completion) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion, new AliyunEbsPrimaryStorageFactory$4$1$AjcClosure1(new Object[]{completion}));
    }

    static final void success_aroundBody0(AliyunEbsPrimaryStorageFactory$4$1 completion) {
        completion.trigger.next();
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunEbsPrimaryStorageFactory$4$1$AjcClosure7(new Object[]{this, errorCode}));
    }

    /**
     * Middle layer for fail: routes the inner body through the single-call advice by way of
     * closure 5, carrying the error code along.
     */
    static final void fail_aroundBody6(AliyunEbsPrimaryStorageFactory$4$1 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion, new AliyunEbsPrimaryStorageFactory$4$1$AjcClosure5(new Object[]{completion, errorCode}));
    }

    static final void fail_aroundBody4(AliyunEbsPrimaryStorageFactory$4$1 completion, ErrorCode errorCode) {
        completion.trigger.fail(errorCode);
    }
}
