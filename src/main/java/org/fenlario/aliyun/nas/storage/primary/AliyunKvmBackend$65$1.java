/*
 * Relays the result of the snapshot-to-volume work to an outer ReturnValueCompletion and then
 * releases a SyncTaskChain. A call to success() sets the thread context and runs under
 * AsyncBackupAspect through AjcClosure3. Next, success_aroundBody2 runs under
 * CompletionSingleCallAspect through AjcClosure1, and success_aroundBody0 does the work. fail()
 * follows the same path through AjcClosure7, fail_aroundBody6, AjcClosure5 and fail_aroundBody4.
 * Both outcomes end with chain.next(), so the chain is released whether the work succeeded or
 * failed.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.aliyun.nas.message.CreateVolumeFromVolumeSnapshotOnAliyunNasPrimaryStorageReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$65$1 extends ReturnValueCompletion<CreateVolumeFromVolumeSnapshotOnAliyunNasPrimaryStorageReply> {
    final AliyunKvmBackend$65 task;
    private final ReturnValueCompletion completion;
    private final SyncTaskChain chain;

    /**
     * x0 and x1 go to the base class unchanged; returnValueCompletion is the caller to answer, and
     * syncTaskChain is the chain to release afterwards.
     */
    AliyunKvmBackend$65$1(AliyunKvmBackend$65 task, AsyncBackup x0, AsyncBackup[] x1, ReturnValueCompletion returnValueCompletion, SyncTaskChain syncTaskChain) {
        super(x0, x1);
        this.task = task;
        this.completion = returnValueCompletion;
        this.chain = syncTaskChain;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override // org.fenlario.header.core.ReturnValueCompletion
    public void success(CreateVolumeFromVolumeSnapshotOnAliyunNasPrimaryStorageReply returnValue) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new AliyunKvmBackend$65$1$AjcClosure3(new Object[]{this, returnValue}));
    }

    @Override // org.fenlario.header.core.ReturnValueCompletion
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new AliyunKvmBackend$65$1$AjcClosure7(new Object[]{this, errorCode}));
    }

    static final void success_aroundBody0(AliyunKvmBackend$65$1 self, CreateVolumeFromVolumeSnapshotOnAliyunNasPrimaryStorageReply returnValue) {
        // The outer completion is answered before chain.next(), so the caller gets the reply
        // before the chain moves on.
        self.completion.success(returnValue);
        self.chain.next();
    }

    static final void success_aroundBody2(AliyunKvmBackend$65$1 self, CreateVolumeFromVolumeSnapshotOnAliyunNasPrimaryStorageReply returnValue) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(self, new AliyunKvmBackend$65$1$AjcClosure1(new Object[]{self, returnValue}));
    }

    static final void fail_aroundBody4(AliyunKvmBackend$65$1 self, ErrorCode errorCode) {
        self.completion.fail(errorCode);
        // Failure also calls next(); without this call the chain would not be released after an
        // error.
        self.chain.next();
    }

    static final void fail_aroundBody6(AliyunKvmBackend$65$1 self, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(self, new AliyunKvmBackend$65$1$AjcClosure5(new Object[]{self, errorCode}));
    }
}
