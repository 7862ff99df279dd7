/*
 * A completion for a mount step in the host-finding flow. On success it records the mount result
 * on the parent flow's shared state and advances the flow trigger; on failure it fails the
 * trigger. Each path is nested twice: after setting the thread context, the public method hands a
 * closure to the AsyncBackupAspect around advice. The next body wraps the real work in the
 * CompletionSingleCallAspect around advice.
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

class AliyunKvmBackend$66$2$1
extends ReturnValueCompletion<CreateMountDomainProperty> {
    private final FlowTrigger trigger;
    final FindHostForMergeSnapshotFlow parent;

    AliyunKvmBackend$66$2$1(FindHostForMergeSnapshotFlow outer, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger flowTrigger) {
        super(backup, backups);
        this.parent = outer;
        this.trigger = flowTrigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    /**
     * Thread context is set first, then the work goes through the AsyncBackupAspect around advice.
     */
    @Override
    public void success(CreateMountDomainProperty ret) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new AliyunKvmBackend$66$2$1$AjcClosure3(new Object[]{this, ret}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new AliyunKvmBackend$66$2$1$AjcClosure7(new Object[]{this, errorCode}));
    }

    /**
     * The result is stored before next() so that later flow steps can read state.createMount; the
     * host UUID in state is left untouched.
     */
    static final void success_aroundBody0(AliyunKvmBackend$66$2$1 callback, CreateMountDomainProperty ret) {
        callback.parent.state.createMount = ret;
        callback.trigger.next();
    }

    /**
     * The CompletionSingleCallAspect around advice surrounds the body that records the result and
     * advances the flow.
     */
    static final void success_aroundBody2(AliyunKvmBackend$66$2$1 callback, CreateMountDomainProperty ret) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(callback,
                new AliyunKvmBackend$66$2$1$AjcClosure1(new Object[]{callback, ret}));
    }

    /**
     * The error goes straight to the trigger, which hands control to the flow's error handling.
     */
    static final void fail_aroundBody4(AliyunKvmBackend$66$2$1 callback, ErrorCode errorCode) {
        callback.trigger.fail(errorCode);
    }

    /**
     * The CompletionSingleCallAspect around advice surrounds the body that fails the trigger.
     */
    static final void fail_aroundBody6(AliyunKvmBackend$66$2$1 callback, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(callback,
                new AliyunKvmBackend$66$2$1$AjcClosure5(new Object[]{callback, errorCode}));
    }
}
