/*
 * Completion for the resize HTTP call made by ResizeVolumeFlow. On success it writes the size
 * reported in the response onto the volume inventory and advances the flow. On failure it fails
 * the flow with the error code it received. Like the other completions, each callback goes through
 * the thread-context aspect, async-backup around advice and single-call around advice before it
 * reaches its static body.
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
import org.fenlario.header.volume.VolumeInventory;

class ResizeVolumeCompletion extends ReturnValueCompletion<AliyunKvmBackend.ResizeVolumeRsp> {
    /**
     * This is the same inventory object the flow read the install path from; the new size is
     * written back into it.
     */
    private final VolumeInventory volume;
    private final FlowTrigger trigger;

    final ResizeVolumeFlow owner;

    /**
     * ResizeVolumeFlow passes the resize message as the backup argument.
     */
    ResizeVolumeCompletion(ResizeVolumeFlow owner, AsyncBackup bakcup, AsyncBackup[] bakcups, VolumeInventory volume, FlowTrigger trigger) {
        super(bakcup, bakcups);
        this.owner = owner;
        this.volume = volume;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    /**
     * The size is taken from the response, not from the size the flow asked for.
     */
    static final void handleSuccess(ResizeVolumeCompletion completion, AliyunKvmBackend.ResizeVolumeRsp rsp) {
        completion.volume.setSize(rsp.size);
        completion.trigger.next();
    }

    static final void handleSuccessWithSingleCall(ResizeVolumeCompletion p, AliyunKvmBackend.ResizeVolumeRsp rsp) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        // The closure array keeps the completion at index 0 and the response at index 1;
        // ResizeVolumeCompletionSuccessBodyClosure reads the response back as state[1].
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(p,
                new ResizeVolumeCompletionSuccessBodyClosure(new Object[]{p, rsp}));
    }

    @Override
    public void success(AliyunKvmBackend.ResizeVolumeRsp returnValue) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new ResizeVolumeCompletionSuccessSingleCallClosure(new Object[]{this, returnValue}));
    }

    /**
     * No cleanup happens here; the error is handed to the flow unchanged.
     */
    static final void handleFail(ResizeVolumeCompletion completion, ErrorCode err) {
        completion.trigger.fail(err);
    }

    static final void handleFailWithSingleCall(ResizeVolumeCompletion p, ErrorCode err) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(p,
                new ResizeVolumeCompletionFailBodyClosure(new Object[]{p, err}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new ResizeVolumeCompletionFailSingleCallClosure(new Object[]{this, errorCode}));
    }
}
