/*
 * Callback that answers a ReMountHostToNasMsg once a remount finishes. On success it sends the
 * prepared reply unchanged. On failure it first sets the error code on that same reply and then
 * sends it. Both public methods set thread context and pass their body through the async-backup
 * around advice; the inner bodies add the single-call around advice before the reply goes out on
 * the storage's bus.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.aliyun.nas.message.ReMountHostToNasMsg;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.message.MessageReply;

class AliyunNasPrimaryStorageBase$26 extends Completion {
    final AliyunNasPrimaryStorageBase storage;
    private final ReMountHostToNasMsg msg;
    /**
     * Reply built by the caller; this class only touches its error field, and the reply is sent on
     * both paths.
     */
    private final MessageReply reply;

    AliyunNasPrimaryStorageBase$26(AliyunNasPrimaryStorageBase storage, AsyncBackup asyncBackup, AsyncBackup[] asyncBackupArr, ReMountHostToNasMsg reMountHostToNasMsg, MessageReply messageReply) {
        super(asyncBackup, asyncBackupArr);
        this.storage = storage;
        this.msg = reMountHostToNasMsg;
        this.reply = messageReply;
        // Runs after all fields are assigned, so the thread-context advice sees a fully built
        // callback.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // The success path is wrapped twice: this closure leads to success_aroundBody2, which
        // wraps success_aroundBody0 for the single-call advice.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunNasPrimaryStorageBase$26$AjcClosure3(new Object[]{this}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // The failure path is wrapped the same way: async-backup advice first, then single-call
        // advice around fail_aroundBody4.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunNasPrimaryStorageBase$26$AjcClosure7(new Object[]{this, errorCode}));
    }

    static final void success_aroundBody0(AliyunNasPrimaryStorageBase$26 self) {
        self.storage.bus.reply(self.msg, self.reply);
    }

    static final void success_aroundBody2(AliyunNasPrimaryStorageBase$26 self) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self, new AliyunNasPrimaryStorageBase$26$AjcClosure1(new Object[]{self}));
    }

    static final void fail_aroundBody4(AliyunNasPrimaryStorageBase$26 self, ErrorCode errorCode) {
        // The error is set before replying so the receiver gets a failed reply; the same reply
        // instance goes out on either path.
        self.reply.setError(errorCode);
        self.storage.bus.reply(self.msg, self.reply);
    }

    static final void fail_aroundBody6(AliyunNasPrimaryStorageBase$26 self, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self, new AliyunNasPrimaryStorageBase$26$AjcClosure5(new Object[]{self, errorCode}));
    }
}
