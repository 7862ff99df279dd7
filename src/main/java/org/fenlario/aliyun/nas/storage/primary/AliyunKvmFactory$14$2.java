/*
 * Finishes the unmount that AliyunKvmFactory$14 starts during its rollback, and in both outcomes
 * hands control back to the held FlowRollback. Public success and fail first run the
 * thread-context aspect's before advice on this object. They then give the backup aspect's around
 * advice a closure, and the actual work sits in the static body methods. success_aroundBody2 and
 * fail_aroundBody6 add a second around advice, from the single-call aspect, before the plain
 * bodies run. A failed unmount is logged but not passed on, so rollback continues either way.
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

class AliyunKvmFactory$14$2 extends Completion {
    AliyunKvmFactory$14$2(AliyunKvmFactory$14 owner, AsyncBackup backup, AsyncBackup[] backups, FlowRollback rollback) {
        this.owner = owner;
        trigger = rollback;
        super(backup, backups);
        // The after advice of the thread-context aspect runs last in the constructor, when owner
        // and trigger are already assigned.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // Woven bodies, invoked through the aspect closures
    static final void success_aroundBody0(AliyunKvmFactory$14$2 self) {
        // Success body: the unmount finished, so the rollback chain continues.
        self.trigger.rollback();
    }

    static final void success_aroundBody2(AliyunKvmFactory$14$2 owner) {
        // Wraps the success body in the single-call aspect's around advice; the closure state
        // holds only this, because success takes no argument.
        CompletionSingleCallAspect.aspectOf()
                .ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(owner, new AliyunKvmFactory$14$2$AjcClosure1(new Object[]{
                    owner
                }));
    }

    static final void fail_aroundBody4(AliyunKvmFactory$14$2 self, ErrorCode errorCode) {
        // The unmount failure is only written at warn level with its details, and rollback still
        // continues below rather than stopping the chain.
        AliyunKvmFactory.logger.warn(errorCode.getDetails());
        self.trigger.rollback();
    }

    static final void fail_aroundBody6(AliyunKvmFactory$14$2 owner, ErrorCode code) {
        // Same wrapping as success_aroundBody2, but the closure state also carries the error code
        // so the failure body receives it.
        CompletionSingleCallAspect.aspectOf()
                .ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(owner, new AliyunKvmFactory$14$2$AjcClosure5(new Object[]{
                    owner, code
                }));
    }

    @Override
    public void success()
    {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunKvmFactory$14$2$AjcClosure3(new Object[] {
            this
        }));
    }

    @Override
    public void fail(ErrorCode errorcode)
    {
        ErrorCode code = errorcode;
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        // The closure state is {this, code}, and the error code must stay second because closures
        // read their state by position.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunKvmFactory$14$2$AjcClosure7(new Object[] {
            this, code
        }));
    }

    final AliyunKvmFactory$14 owner;
    /**
     * The rollback handle passed in by the flow; each outcome calls rollback() on it once.
     */
    private final FlowRollback trigger;
}
