/*
 * Completion for the unmount that the find-host step's rollback issues. Both outcomes end in
 * rollback() on the held FlowRollback, so the rollback goes on even when the unmount fails. A
 * failure only adds a warning with the error details. Each public callback sets thread context,
 * then reaches its body through AsyncBackupAspect and then CompletionSingleCallAspect around
 * advice. The numbered closures carry the completion and the error code between these stages.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$60$1$2 extends Completion {
    final AliyunKvmBackend$60$1 outer;
    /**
     * Named trigger but holds the FlowRollback from the step's rollback; the caller also passes it
     * as the backup.
     */
    private final FlowRollback trigger;

    AliyunKvmBackend$60$1$2(AliyunKvmBackend$60$1 outer, AsyncBackup backup, AsyncBackup[] backups, FlowRollback rollback) {
        super(backup, backups);
        this.outer = outer;
        this.trigger = rollback;
        // After advice runs last in the constructor, after both fields are set.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    static final void success_aroundBody0(AliyunKvmBackend$60$1$2 completion) {
        completion.trigger.rollback();
    }

    /**
     * Wraps body 0 in closure 1 for the single-call advice; closure 3 wraps this method for the
     * backup advice in success().
     */
    static final void success_aroundBody2(AliyunKvmBackend$60$1$2 completion) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion, new AliyunKvmBackend$60$1$2$AjcClosure1(new Object[]{completion}));
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunKvmBackend$60$1$2$AjcClosure3(new Object[]{this}));
    }

    static final void fail_aroundBody4(AliyunKvmBackend$60$1$2 completion, ErrorCode errorCode) {
        // The unmount error is logged and not passed on, so the mount can remain while the rest of
        // the rollback proceeds.
        AliyunKvmBackend.logger.warn(errorCode.getDetails());
        completion.trigger.rollback();
    }

    /**
     * Same layering as the success path: closure 5 carries completion and error into the
     * single-call advice, closure 7 wraps this method.
     */
    static final void fail_aroundBody6(AliyunKvmBackend$60$1$2 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion, new AliyunKvmBackend$60$1$2$AjcClosure5(new Object[]{completion, errorCode}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunKvmBackend$60$1$2$AjcClosure7(new Object[]{this, errorCode}));
    }
}
