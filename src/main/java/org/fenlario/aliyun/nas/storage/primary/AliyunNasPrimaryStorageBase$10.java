/*
 * Answers a sync-volume-size message with the outcome of the size sync. Success forwards the
 * SyncVolumeSizeOnPrimaryStorageReply it receives without change, while fail builds a new reply
 * that carries the error. Both paths go through the same layers: first the thread-context before
 * step, then the async-backup around advice holding closure 3 or 7, then the single-call around
 * advice holding closure 1 or 5. The run of that last closure reaches the body that calls
 * bus.reply on the outer object.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.SyncVolumeSizeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.SyncVolumeSizeOnPrimaryStorageReply;

class AliyunNasPrimaryStorageBase$10 extends ReturnValueCompletion<SyncVolumeSizeOnPrimaryStorageReply> {
    /**
     * Both bodies reply to this message, and each body makes one bus reply call when it runs.
     */
    private final SyncVolumeSizeOnPrimaryStorageMsg msg;
    final AliyunNasPrimaryStorageBase outer;

    AliyunNasPrimaryStorageBase$10(AliyunNasPrimaryStorageBase base, AsyncBackup asyncBackup, AsyncBackup[] asyncBackups, SyncVolumeSizeOnPrimaryStorageMsg msg) {
        super(asyncBackup, asyncBackups);
        this.outer = base;
        this.msg = msg;
        // This call runs only after outer and msg are assigned, so the aspect receives a fully
        // set-up completion.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(SyncVolumeSizeOnPrimaryStorageReply returnValue) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        AliyunNasPrimaryStorageBase$10$AjcClosure3 aroundClosure = new AliyunNasPrimaryStorageBase$10$AjcClosure3(new Object[]{this, returnValue});
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, aroundClosure);
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        AliyunNasPrimaryStorageBase$10$AjcClosure7 aroundClosure = new AliyunNasPrimaryStorageBase$10$AjcClosure7(new Object[]{this, errorCode});
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, aroundClosure);
    }

    static final void success_aroundBody0(AliyunNasPrimaryStorageBase$10 completion, SyncVolumeSizeOnPrimaryStorageReply returnValue) {
        // The caller's reply object is sent as it is, with whatever size and actual size it
        // already carries.
        completion.outer.bus.reply(completion.msg, returnValue);
    }

    // runs the success body under the single-call guard
    static final void success_aroundBody2(AliyunNasPrimaryStorageBase$10 completion, SyncVolumeSizeOnPrimaryStorageReply returnValue) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        AliyunNasPrimaryStorageBase$10$AjcClosure1 aroundClosure = new AliyunNasPrimaryStorageBase$10$AjcClosure1(new Object[]{completion, returnValue});
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion, aroundClosure);
    }

    static final void fail_aroundBody4(AliyunNasPrimaryStorageBase$10 completion, ErrorCode errorCode) {
        // A fresh reply is needed because the failure path has only an error code, and this code
        // sets nothing on the reply besides the error.
        SyncVolumeSizeOnPrimaryStorageReply reply = new SyncVolumeSizeOnPrimaryStorageReply();
        reply.setError(errorCode);
        completion.outer.bus.reply(completion.msg, reply);
    }

    // runs the failure body under the single-call guard
    static final void fail_aroundBody6(AliyunNasPrimaryStorageBase$10 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        AliyunNasPrimaryStorageBase$10$AjcClosure5 aroundClosure = new AliyunNasPrimaryStorageBase$10$AjcClosure5(new Object[]{completion, errorCode});
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion, aroundClosure);
    }
}
