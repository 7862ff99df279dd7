/*
 * Completion for the host-lookup step of the revert chain: on success it records the host UUID and
 * mount property on the shared chain object and moves the flow on, and on failure it fails the
 * flow with the same error code. Each public callback first runs the thread-context advice, then
 * goes through the async-backup advice and then the single-call advice before reaching its static
 * body, so the body runs inside both.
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

class AliyunKvmBackend$67$1$1 extends ReturnValueCompletion<CreateMountDomainProperty> {
public void success( CreateMountDomainProperty property) {
                                SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
                                // async-backup advice wraps the single-call advice, which wraps the body
                                AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                                        new AliyunKvmBackend$67$1$1$AjcClosure3(new Object[]{this, property}));
                            }
/**
 * Same layering as success: the error code travels through both advices to the innermost body.
 */
public void fail( ErrorCode errorCode) {
                                SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
                                AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                                        new AliyunKvmBackend$67$1$1$AjcClosure7(new Object[]{this, errorCode}));
                            }
/**
 * Both fields must be set before next(), because the step's rollback reads createMount and
 * hostUuid to decide whether to unmount; if they are left unset, createMount stays null and
 * rollback just passes on.
 */
static final void success_aroundBody0(AliyunKvmBackend$67$1$1 self, CreateMountDomainProperty property) {
                                self.outer.outer.hostUuid = property.getHostUuid();
                                self.outer.outer.createMount = property;
                                self.trigger.next();
                            }
/**
 * Middle layer: reached from the async-backup advice, it hands a closure for the innermost body to
 * the single-call advice.
 */
static final void success_aroundBody2(AliyunKvmBackend$67$1$1 self, CreateMountDomainProperty property) {
                                CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(self,
                                        new AliyunKvmBackend$67$1$1$AjcClosure1(new Object[]{self, property}));
                            }
static final void fail_aroundBody4(AliyunKvmBackend$67$1$1 self, ErrorCode errorCode) {
                                self.trigger.fail(errorCode);
                            }
static final void fail_aroundBody6(AliyunKvmBackend$67$1$1 self, ErrorCode errorCode) {
                                CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(self,
                                        new AliyunKvmBackend$67$1$1$AjcClosure5(new Object[]{self, errorCode}));
                            }
/**
 * Built by the step's run with the flow trigger as both the async backup and the trigger, and an
 * empty backups array.
 */
AliyunKvmBackend$67$1$1(AliyunKvmBackend$67$1 outer, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger) {
        super(backup, backups);
        this.outer = outer;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
private final FlowTrigger trigger;
final AliyunKvmBackend$67$1 outer;
}
