/*
 * Completion for the upload of template bits to backup storage. A success stores the returned
 * install path in the flow's ParamOut and moves the flow on; a failure fails the flow with the
 * error. Each entry point first restores thread context, then runs its body inside
 * AsyncBackupAspect advice through a closure. The failure path then also passes through
 * CompletionSingleCallAspect advice before the flow trigger is failed. The install path recorded
 * here is what the enclosing flow's rollback later checks and deletes.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.snapshot.CreateTemplateFromVolumeSnapshotExtensionPoint;

/**
 * Records the backup storage install path once the upload succeeds and continues the flow.
 */
class AliyunKvmFactory$18$1 extends ReturnValueCompletion<String> {
    final AliyunKvmFactory$18 outer;
    /**
     * Trigger of the upload flow step; each outcome path ends with one call to next or fail on it.
     */
    private final FlowTrigger val$trigger;
    /**
     * Shared flow data keyed by class; successBody0 expects a ParamOut entry under the ParamOut
     * class key.
     */
    private final Map val$data;

    AliyunKvmFactory$18$1(AliyunKvmFactory$18 flow, AsyncBackup backup, org.fenlario.header.core.AsyncBackup[] backups, Map map, FlowTrigger flowTrigger) {
        super(backup, backups);
        this.outer = flow;
        this.val$data = map;
        this.val$trigger = flowTrigger;
        // Runs the thread-context after-advice only once every field has been assigned.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(String bsPath) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = bsPath;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new AliyunKvmFactory$18$1$AjcClosure3(os));
    }

    static final void successBody0(AliyunKvmFactory$18$1 completion, String bsPath) {
        // The path stored here is what rollback on the enclosing flow reads: a non-null value
        // makes it delete the uploaded bits.
        CreateTemplateFromVolumeSnapshotExtensionPoint.ParamOut paramOut = (CreateTemplateFromVolumeSnapshotExtensionPoint.ParamOut) completion.val$data.get(CreateTemplateFromVolumeSnapshotExtensionPoint.ParamOut.class);
        paramOut.setBackupStorageInstallPath(bsPath);
        // The path is set before next so that later steps and rollback can see it.
        completion.val$trigger.next();
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot 0 holds this completion and slot 1 the error code; AjcClosure7 reads the error back
        // from slot 1 when the advice proceeds.
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new AliyunKvmFactory$18$1$AjcClosure7(os));
    }

    /**
     * Innermost failure step, reached only after both the backup advice and the single-call advice
     * let the call proceed.
     */
    static final void failBody4(AliyunKvmFactory$18$1 completion, ErrorCode errorCode) {
        completion.val$trigger.fail(errorCode);
    }

    static final void successBody2(AliyunKvmFactory$18$1 completion, String bsPath) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = completion;
        os[1] = bsPath;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion,
                new AliyunKvmFactory$18$1$AjcClosure1(os));
    }

    /**
     * Middle failure step: AjcClosure5 carries the same completion and error code on to failBody4.
     */
    static final void failBody6(AliyunKvmFactory$18$1 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = completion;
        os[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion,
                new AliyunKvmFactory$18$1$AjcClosure5(os));
    }
}
