/*
 * Answers a MergeVolumeSnapshotOnPrimaryStorageMsg by sending the reply object given at
 * construction on the primary storage's bus. On failure, fail() gives
 * MergeVolumeSnapshotFailClosure to the async-backup advice, and its run calls failSingleCall.
 * That method gives MergeVolumeSnapshotSingleCallFailClosure to the single-call advice, whose run
 * calls failReply to set the error and reply. On success, success() and successSingleCall give
 * those same advices closures of the types AliyunNasPrimaryStorageBase$12$AjcClosure3 and
 * AliyunNasPrimaryStorageBase$12$AjcClosure1 instead. successReply sends the stored reply
 * unchanged.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.MergeVolumeSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.MergeVolumeSnapshotOnPrimaryStorageReply;

class MergeVolumeSnapshotCompletion extends Completion {
    /**
     * Supplies the bus that successReply and failReply send on.
     */
    private final AliyunNasPrimaryStorageBase primaryStorage;
    private final MergeVolumeSnapshotOnPrimaryStorageMsg msg;
    /**
     * The same reply object is used by both paths, and only failReply sets an error on it.
     */
    private final MergeVolumeSnapshotOnPrimaryStorageReply reply;

    MergeVolumeSnapshotCompletion(final AliyunNasPrimaryStorageBase primaryStorage,
                                  final AsyncBackup parentIdentity,
                                  final AsyncBackup[] bundleOfSiblingIdentitiesData,
                                  final MergeVolumeSnapshotOnPrimaryStorageMsg msg,
                                  final MergeVolumeSnapshotOnPrimaryStorageReply reply) {
        super(parentIdentity, bundleOfSiblingIdentitiesData);
        this.primaryStorage = primaryStorage;
        this.msg = msg;
        this.reply = reply;
        // Called after the fields are assigned, with this completion as the target of the
        // thread-context advice.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // Runs through the async-backup advice, which in turn applies the single-call advice before replying
    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        // The array holds only this completion and becomes the closure's captured state.
        Object[] args = new Object[]{this};
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunNasPrimaryStorageBase$12$AjcClosure3(args));
    }

    @Override
    public void fail(final ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        // Index 1 carries the error code, which MergeVolumeSnapshotFailClosure reads back from its
        // state.
        Object[] args = new Object[]{this, errorCode};
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new MergeVolumeSnapshotFailClosure(args));
    }

    static final void successReply(final MergeVolumeSnapshotCompletion self) {
        self.primaryStorage.bus.reply(self.msg, self.reply);
    }

    static final void successSingleCall(final MergeVolumeSnapshotCompletion completion) {
        Object[] args = new Object[]{completion};
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new AliyunNasPrimaryStorageBase$12$AjcClosure1(args));
    }

    static final void failReply(final MergeVolumeSnapshotCompletion self, final ErrorCode errorCode) {
        // The error is set first because bus.reply sends this same reply object.
        self.reply.setError(errorCode);
        self.primaryStorage.bus.reply(self.msg, self.reply);
    }

    static final void failSingleCall(final MergeVolumeSnapshotCompletion completion, final ErrorCode errorCode) {
        Object[] args = new Object[]{completion, errorCode};
        // Second layer: the run of MergeVolumeSnapshotSingleCallFailClosure reaches failReply with
        // the error from state[1].
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new MergeVolumeSnapshotSingleCallFailClosure(args));
    }
}
