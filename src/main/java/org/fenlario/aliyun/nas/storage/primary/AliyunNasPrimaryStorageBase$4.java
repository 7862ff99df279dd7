/*
 * Answers a DownloadDataVolumeToPrimaryStorageMsg once an asynchronous download finishes, as a
 * ReturnValueCompletion typed to the download reply. Each public callback first calls
 * SetThreadContextAspect's before advice, then hands a closure holding this completion and its
 * argument to an AsyncBackupAspect around advice. The static aroundBody2 and aroundBody6 methods
 * wrap the work again in a CompletionSingleCallAspect around advice, and aroundBody0 and
 * aroundBody4 send the answer on base.bus. Success forwards the reply it receives unchanged, while
 * failure builds a fresh reply that carries the error code.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.DownloadDataVolumeToPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DownloadDataVolumeToPrimaryStorageReply;

class AliyunNasPrimaryStorageBase$4 extends ReturnValueCompletion<DownloadDataVolumeToPrimaryStorageReply> {
    /**
     * Owning storage base; only its bus field is used here, to send the answer.
     */
    final AliyunNasPrimaryStorageBase base;
    /**
     * Request being answered; the success and failure paths both reply to this same message.
     */
    private final DownloadDataVolumeToPrimaryStorageMsg msg;

    AliyunNasPrimaryStorageBase$4(AliyunNasPrimaryStorageBase base, AsyncBackup backup, AsyncBackup[] backups, DownloadDataVolumeToPrimaryStorageMsg msg) {
        super(backup, backups);
        this.base = base;
        this.msg = msg;
        // Runs HasThreadContextAspect's after advice on this instance only once base and msg are
        // assigned, so the advice sees both fields set.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // woven advice: restore the thread context, then run the body through the async backup and single-call guards
    public void success(DownloadDataVolumeToPrimaryStorageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Packs this completion into slot 0 and the reply into slot 1 of a two-slot array for the
        // closure.
        Object[] state = new Object[2];
        state[0] = this;
        state[1] = reply;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new DownloadDataVolumeCompletionSingleCallSuccessClosure(state));
    }

    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] state = new Object[2];
        state[0] = this;
        state[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new DownloadDataVolumeCompletionSingleCallFailClosure(state));
    }

    static final void success_aroundBody0(AliyunNasPrimaryStorageBase$4 self, DownloadDataVolumeToPrimaryStorageReply reply) {
        // Innermost success step: the reply from the download is sent as-is, so whatever it
        // already holds, an error included, reaches the requester unchanged.
        self.base.bus.reply(self.msg, reply);
    }

    static final void success_aroundBody2(AliyunNasPrimaryStorageBase$4 self, DownloadDataVolumeToPrimaryStorageReply reply) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] state = new Object[2];
        state[0] = self;
        state[1] = reply;
        // Second layer of the success path: the reply goes to CompletionSingleCallAspect's around
        // advice, which controls whether the wrapped closure runs.
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(self,
                new DownloadDataVolumeCompletionReplySuccessClosure(state));
    }

    static final void fail_aroundBody4(AliyunNasPrimaryStorageBase$4 self, ErrorCode errorCode) {
        // A new reply is built because fail receives only an error code, not a reply object.
        DownloadDataVolumeToPrimaryStorageReply reply = new DownloadDataVolumeToPrimaryStorageReply();
        reply.setError(errorCode);
        self.base.bus.reply(self.msg, reply);
    }

    static final void fail_aroundBody6(AliyunNasPrimaryStorageBase$4 self, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] state = new Object[2];
        state[0] = self;
        state[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(self,
                new DownloadDataVolumeCompletionReplyFailClosure(state));
    }
}
