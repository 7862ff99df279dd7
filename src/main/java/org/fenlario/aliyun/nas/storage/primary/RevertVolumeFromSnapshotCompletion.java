/*
 * Answers a RevertVolumeFromSnapshotOnPrimaryStorageMsg as a ReturnValueCompletion, which is
 * handed the reply to send on success. Each outcome passes through two around advices.
 * success(returnValue) gives RevertVolumeFromSnapshotSuccessClosure to the async-backup advice,
 * whose run calls successSingleCall. That method gives
 * RevertVolumeFromSnapshotSingleCallSuccessClosure to the single-call advice, whose run calls
 * successReply. fail follows the matching Fail closures to failReply. The two paths send different
 * objects: success sends the returnValue it was handed, while failure sets the error on the reply
 * stored at construction and sends that.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageReply;

class RevertVolumeFromSnapshotCompletion extends ReturnValueCompletion<RevertVolumeFromSnapshotOnPrimaryStorageReply> {
    private final AliyunNasPrimaryStorageBase primaryStorage;
    private final RevertVolumeFromSnapshotOnPrimaryStorageMsg msg;
    /**
     * Only the failure path uses this field; success sends the caller's returnValue instead.
     */
    private final RevertVolumeFromSnapshotOnPrimaryStorageReply reply;

    RevertVolumeFromSnapshotCompletion(final AliyunNasPrimaryStorageBase primaryStorage,
                                       final AsyncBackup parentIdentity,
                                       final AsyncBackup[] bundleOfSiblingIdentitiesData,
                                       final RevertVolumeFromSnapshotOnPrimaryStorageMsg msg,
                                       final RevertVolumeFromSnapshotOnPrimaryStorageReply reply) {
        super(parentIdentity, bundleOfSiblingIdentitiesData);
        this.primaryStorage = primaryStorage;
        this.msg = msg;
        this.reply = reply;
        // Applied after the three fields are set, with this completion as its target.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // Runs through the async-backup advice, which in turn applies the single-call advice before replying
    @Override
    public void success(final RevertVolumeFromSnapshotOnPrimaryStorageReply returnValue) {
        // The thread-context advice runs before the around advice, as on the failure path.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        // returnValue sits at index 1 because both success closures read it from state[1], so the
        // order of this array must be kept.
        Object[] args = new Object[]{this, returnValue};
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new RevertVolumeFromSnapshotSuccessClosure(args));
    }

    @Override
    public void fail(final ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        Object[] args = new Object[]{this, errorCode};
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new RevertVolumeFromSnapshotFailClosure(args));
    }

    static final void successReply(final RevertVolumeFromSnapshotCompletion self, final RevertVolumeFromSnapshotOnPrimaryStorageReply returnValue) {
        // The stored reply field is not used here, so if returnValue is a different object,
        // nothing set on the stored reply is sent.
        self.primaryStorage.bus.reply(self.msg, returnValue);
    }

    static final void successSingleCall(final RevertVolumeFromSnapshotCompletion completion, final RevertVolumeFromSnapshotOnPrimaryStorageReply reply) {
        // The parameter named reply is the returnValue carried from success(), not the field.
        Object[] args = new Object[]{completion, reply};
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion,
                new RevertVolumeFromSnapshotSingleCallSuccessClosure(args));
    }

    static final void failReply(final RevertVolumeFromSnapshotCompletion self, final ErrorCode errorCode) {
        // setError comes before the send because bus.reply is given this same object.
        self.reply.setError(errorCode);
        self.primaryStorage.bus.reply(self.msg, self.reply);
    }

    static final void failSingleCall(final RevertVolumeFromSnapshotCompletion completion, final ErrorCode errorCode) {
        Object[] args = new Object[]{completion, errorCode};
        // The error travels in state[1] of RevertVolumeFromSnapshotSingleCallFailClosure into
        // failReply.
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion,
                new RevertVolumeFromSnapshotSingleCallFailClosure(args));
    }
}
