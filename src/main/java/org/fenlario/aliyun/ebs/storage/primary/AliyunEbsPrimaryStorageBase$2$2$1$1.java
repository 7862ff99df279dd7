/*
 * Completion for the physical-capacity sync that follows a successful volume create. On success it
 * recalculates capacity for the owning primary storage and then advances the flow trigger. On
 * failure it fails the trigger with the same error. The public success and fail methods first
 * apply SetThreadContextAspect's before advice. They then pass {this, value} in a closure to
 * AsyncBackupAspect's around advice. The static aroundBody methods hold the step logic, and bodies
 * 2 and 6 add CompletionSingleCallAspect's around advice.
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

/**
 * The returned usage value is never read; a successful sync only serves as the signal to
 * recalculate and move on.
 */
class AliyunEbsPrimaryStorageBase$2$2$1$1 extends ReturnValueCompletion<PrimaryStorageBase.PhysicalCapacityUsage> {
    /**
     * Enclosing create-volume callback; following outer.outer.outer.this$0 reaches the storage
     * base whose own UUID is recalculated.
     */
    final AliyunEbsPrimaryStorageBase$2$2$1 outer;
    /**
     * The create step's flow trigger. Each path ends by calling either next or fail on it, never
     * both.
     */
    private final FlowTrigger trigger;

    AliyunEbsPrimaryStorageBase$2$2$1$1(AliyunEbsPrimaryStorageBase$2$2$1 outer, AsyncBackup backup,
            AsyncBackup[] otherBackups, FlowTrigger trigger) {
        super(backup, otherBackups);
        this.outer = outer;
        this.trigger = trigger;
        // Runs HasThreadContextAspect's after advice on this instance once outer and trigger are
        // assigned.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(PrimaryStorageBase.PhysicalCapacityUsage returnValue) {
        // woven entry point: the real work is in success_aroundBody0
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot 0 holds this completion and slot 1 holds the usage, matching the parameters of the
        // static bodies.
        Object[] state = new Object[]{this, returnValue};
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new AliyunEbsPrimaryStorageBase$2$2$1$1$AjcClosure3(state));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        // woven entry point: the real work is in fail_aroundBody4
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] state = new Object[]{this, errorCode};
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new AliyunEbsPrimaryStorageBase$2$2$1$1$AjcClosure7(state));
    }

    /**
     * Capacity is recalculated before next is called, so the flow only continues after recalculate
     * returns.
     */
    static final void success_aroundBody0(AliyunEbsPrimaryStorageBase$2$2$1$1 completion,
            PrimaryStorageBase.PhysicalCapacityUsage returnValue) {
        PrimaryStorageCapacityRecalculator recalculator = new PrimaryStorageCapacityRecalculator();
        // A single-element list, so only this storage is recalculated and no other primary storage
        // is touched.
        recalculator.psUuids = CollectionDSL.list(completion.outer.outer.outer.this$0.self.getUuid());
        recalculator.recalculate();
        completion.trigger.next();
    }

    /**
     * Wraps the success path in CompletionSingleCallAspect's around advice, passing {completion,
     * usage} as closure state.
     */
    static final void success_aroundBody2(AliyunEbsPrimaryStorageBase$2$2$1$1 completion,
            PrimaryStorageBase.PhysicalCapacityUsage usage) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] state = new Object[]{completion, usage};
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion,
                new AliyunEbsPrimaryStorageBase$2$2$1$1$AjcClosure1(state));
    }

    /**
     * Hands errorCode to the trigger unchanged; no capacity recalculation happens on the failure
     * path.
     */
    static final void fail_aroundBody4(AliyunEbsPrimaryStorageBase$2$2$1$1 completion, ErrorCode errorCode) {
        completion.trigger.fail(errorCode);
    }

    /**
     * Same wrapping as success_aroundBody2, but for the failure path, with {completion, errorCode}
     * as state.
     */
    static final void fail_aroundBody6(AliyunEbsPrimaryStorageBase$2$2$1$1 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] state = new Object[]{completion, errorCode};
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion,
                new AliyunEbsPrimaryStorageBase$2$2$1$1$AjcClosure5(state));
    }
}
