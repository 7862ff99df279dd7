/*
 * Completion for the physical-capacity sync that CreateVolumeCallBack starts after a volume is
 * created. success and fail each pass through two layers of around advice, AsyncBackupAspect and
 * then CompletionSingleCallAspect, by closures that call the static aroundBody methods in turn.
 * The success path goes Closure3, success_aroundBody2, Closure1, success_aroundBody0; the fail
 * path goes Closure7, fail_aroundBody6, Closure5, fail_aroundBody4. The innermost success step
 * recalculates capacity for this primary storage and advances the flow trigger, and the innermost
 * fail step fails the trigger.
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

class ReinitSyncCapacityCompletion extends ReturnValueCompletion<PrimaryStorageBase.PhysicalCapacityUsage> {
    final CreateVolumeCallBack callBack;
    private final FlowTrigger trigger;

    ReinitSyncCapacityCompletion(CreateVolumeCallBack callBack, AsyncBackup backup, FlowTrigger trigger) {
        // The backup is the create-volume reply passed in by CreateVolumeCallBack.
        super(backup);
        this.callBack = callBack;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(PrimaryStorageBase.PhysicalCapacityUsage returnValue) {
        // the body runs through the thread-context, async-backup and single-call aspects
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = returnValue;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new SyncCapacityCompletionClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new SyncCapacityCompletionClosure7(args));
    }

    /**
     * Ignores returnValue: capacity is recomputed by PrimaryStorageCapacityRecalculator for a
     * one-element list holding only this storage's uuid.
     */
    static final void success_aroundBody0(ReinitSyncCapacityCompletion completion,
            PrimaryStorageBase.PhysicalCapacityUsage returnValue) {
        PrimaryStorageCapacityRecalculator recalculator = new PrimaryStorageCapacityRecalculator();
        recalculator.psUuids = CollectionDSL.list(completion.callBack.flow.owner.base.self.getUuid());
        recalculator.recalculate();
        // Runs only after recalculate() returns, so the next step sees the updated capacity.
        completion.trigger.next();
    }

    /**
     * Middle layer of success, reached from SyncCapacityCompletionClosure3; it wraps the innermost
     * body in SyncCapacityCompletionClosure1.
     */
    static final void success_aroundBody2(ReinitSyncCapacityCompletion completion,
            PrimaryStorageBase.PhysicalCapacityUsage returnValue) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = returnValue;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion,
                new SyncCapacityCompletionClosure1(args));
    }

    static final void fail_aroundBody4(ReinitSyncCapacityCompletion completion, ErrorCode errorCode) {
        // The sync error is passed to the flow trigger unchanged.
        completion.trigger.fail(errorCode);
    }

    /**
     * Middle layer of fail, reached from SyncCapacityCompletionClosure7; it wraps fail_aroundBody4
     * in SyncCapacityCompletionClosure5.
     */
    static final void fail_aroundBody6(ReinitSyncCapacityCompletion completion, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion,
                new SyncCapacityCompletionClosure5(args));
    }
}
