/*
 * Completion for the unmount started while rolling back the host-lookup step: whether the unmount
 * succeeds or fails, it continues the rollback, so a failed unmount is only logged at warn level
 * and its error is not passed on. Each public callback runs the thread-context advice, then the
 * async-backup advice, then the single-call advice, before reaching its static body.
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

class AliyunKvmBackend$67$1$2 extends Completion {
public void success() {
                                        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
                                        // async-backup advice wraps the single-call advice, which wraps the body
                                        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                                                new AliyunKvmBackend$67$1$2$AjcClosure3(new Object[]{this}));
                                    }
public void fail( ErrorCode errorCode) {
                                        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
                                        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                                                new AliyunKvmBackend$67$1$2$AjcClosure7(new Object[]{this, errorCode}));
                                    }
/**
 * Innermost success body: nothing is left to undo for this step, so the rollback simply goes on.
 */
static final void success_aroundBody0(AliyunKvmBackend$67$1$2 self) {
                                        self.trigger.rollback();
                                    }
static final void success_aroundBody2(AliyunKvmBackend$67$1$2 self) {
                                        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self,
                                                new AliyunKvmBackend$67$1$2$AjcClosure1(new Object[]{self}));
                                    }
/**
 * Only the error details are logged; the error itself is not passed on, and rollback carries on
 * just as it does on success.
 */
static final void fail_aroundBody4(AliyunKvmBackend$67$1$2 self, ErrorCode errorCode) {
                                        AliyunKvmBackend.logger.warn(errorCode.getDetails());
                                        self.trigger.rollback();
                                    }
/**
 * Middle failure layer: reached from the async-backup advice, it hands a closure with the error
 * code to the single-call advice.
 */
static final void fail_aroundBody6(AliyunKvmBackend$67$1$2 self, ErrorCode errorCode) {
                                        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self,
                                                new AliyunKvmBackend$67$1$2$AjcClosure5(new Object[]{self, errorCode}));
                                    }
/**
 * Built by the step's rollback with the rollback trigger as both the async backup and the trigger,
 * plus an empty backups array.
 */
AliyunKvmBackend$67$1$2(AliyunKvmBackend$67$1 outer, AsyncBackup backup, AsyncBackup[] backups, FlowRollback trigger) {
        super(backup, backups);
        this.outer = outer;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
private final FlowRollback trigger;
final AliyunKvmBackend$67$1 outer;
}
