/*
 * Callback that answers a CreateTemporaryVolumeFromSnapshotMsg with the outcome of creating a
 * temporary volume from a snapshot. On success, the reply value handed to the callback is
 * forwarded as the message's reply. On failure, a new reply carrying only the error code is sent
 * instead. Each public method sets thread context and wraps its body for the async-backup around
 * advice. The inner body is wrapped again for the single-call around advice before the bus reply
 * is sent.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.aliyun.nas.message.CreateTemporaryVolumeFromSnapshotMsg;
import org.fenlario.aliyun.nas.message.CreateTemporaryVolumeFromSnapshotReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunNasPrimaryStorageBase$27 extends ReturnValueCompletion<CreateTemporaryVolumeFromSnapshotReply> {
    final AliyunNasPrimaryStorageBase storage;
    /**
     * Request that both the success path and the failure path reply to through the storage bus.
     */
    private final CreateTemporaryVolumeFromSnapshotMsg msg;

    AliyunNasPrimaryStorageBase$27(AliyunNasPrimaryStorageBase storage, AsyncBackup asyncBackup, AsyncBackup[] asyncBackupArr, CreateTemporaryVolumeFromSnapshotMsg createTemporaryVolumeFromSnapshotMsg) {
        super(asyncBackup, asyncBackupArr);
        this.storage = storage;
        this.msg = createTemporaryVolumeFromSnapshotMsg;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(CreateTemporaryVolumeFromSnapshotReply returnValue) {
        // Uses the return-value forms of the thread-context and async-backup advice, because this
        // callback carries a reply object.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new AliyunNasPrimaryStorageBase$27$AjcClosure3(new Object[]{this, returnValue}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new AliyunNasPrimaryStorageBase$27$AjcClosure7(new Object[]{this, errorCode}));
    }

    static final void success_aroundBody0(AliyunNasPrimaryStorageBase$27 self, CreateTemporaryVolumeFromSnapshotReply returnValue) {
        // The reply is forwarded as received, so its content and any error state come from whoever
        // called success.
        self.storage.bus.reply(self.msg, returnValue);
    }

    static final void success_aroundBody2(AliyunNasPrimaryStorageBase$27 self, CreateTemporaryVolumeFromSnapshotReply returnValue) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(self, new AliyunNasPrimaryStorageBase$27$AjcClosure1(new Object[]{self, returnValue}));
    }

    static final void fail_aroundBody4(AliyunNasPrimaryStorageBase$27 self, ErrorCode errorCode) {
        // A fresh reply is built because failure brings no return value; only its error is set
        // before sending.
        CreateTemporaryVolumeFromSnapshotReply reply = new CreateTemporaryVolumeFromSnapshotReply();
        reply.setError(errorCode);
        self.storage.bus.reply(self.msg, reply);
    }

    static final void fail_aroundBody6(AliyunNasPrimaryStorageBase$27 self, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(self, new AliyunNasPrimaryStorageBase$27$AjcClosure5(new Object[]{self, errorCode}));
    }
}
