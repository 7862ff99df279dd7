/*
 * Completion for the physical-capacity sync that follows EBS volume creation. Success and failure
 * each pass through two layers of around advice. success() wraps success_aroundBody2 in
 * async-backup advice, and that method wraps success_aroundBody0 in single-call advice; fail()
 * does the same with fail_aroundBody6 and fail_aroundBody4. The success body recalculates capacity
 * for this one storage and then advances the flow. The failure body fails the flow with the given
 * error.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.storage.primary.PrimaryStorageBase;
import org.fenlario.storage.primary.PrimaryStorageCapacityRecalculator;
import org.fenlario.utils.CollectionDSL;

class AliyunEbsPrimaryStorageBase$15$7$1$1 extends ReturnValueCompletion<PrimaryStorageBase.PhysicalCapacityUsage> {

    /**
     * The volume-creation callback; callBack.flow.context leads from it to the storage whose
     * capacity is recalculated.
     */
    final AliyunEbsPrimaryStorageBase$15$7$1 callBack;
    private final FlowTrigger trigger;

    AliyunEbsPrimaryStorageBase$15$7$1$1(AliyunEbsPrimaryStorageBase$15$7$1 o, AsyncBackup asyncBackup, AsyncBackup[] asyncBackups, FlowTrigger trigger) {
        super(asyncBackup, asyncBackups);
        this.callBack = o;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(PrimaryStorageBase.PhysicalCapacityUsage returnValue) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new AliyunEbsPrimaryStorageBase$15$7$1$1$AjcClosure3(new Object[]{this, returnValue}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new AliyunEbsPrimaryStorageBase$15$7$1$1$AjcClosure7(new Object[]{this, errorCode}));
    }

    // success body, invoked through the single-call advice closure
    static final void success_aroundBody0(AliyunEbsPrimaryStorageBase$15$7$1$1 instance, PrimaryStorageBase.PhysicalCapacityUsage returnValue) {
        // The synced usage value is not read here. The recalculator is given a single storage
        // uuid, so only this storage is recalculated.
        PrimaryStorageCapacityRecalculator recalculator = new PrimaryStorageCapacityRecalculator();
        recalculator.psUuids = CollectionDSL.list(new String[]{instance.callBack.flow.context.storage.self.getUuid()});
        recalculator.recalculate();

        // next() is called only after recalculate returns, so the following step sees the updated
        // capacity.
        instance.trigger.next();
    }

    static final void success_aroundBody2(AliyunEbsPrimaryStorageBase$15$7$1$1 instance, PrimaryStorageBase.PhysicalCapacityUsage usage) {
        // Single-call advice sits between the backup advice and the body, so the real success work
        // is reached through AjcClosure1.
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(instance,
                new AliyunEbsPrimaryStorageBase$15$7$1$1$AjcClosure1(new Object[]{instance, usage}));
    }

    // fail body, invoked through the single-call advice closure
    static final void fail_aroundBody4(AliyunEbsPrimaryStorageBase$15$7$1$1 instance, ErrorCode errorCode) {
        // No recalculation on failure. The created flag set earlier by the creation callback still
        // lets the creation flow's rollback delete the volume.
        instance.trigger.fail(errorCode);
    }

    static final void fail_aroundBody6(AliyunEbsPrimaryStorageBase$15$7$1$1 instance, ErrorCode code) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(instance,
                new AliyunEbsPrimaryStorageBase$15$7$1$1$AjcClosure5(new Object[]{instance, code}));
    }
}
