/*
 * Answers a DeleteSnapshotOnPrimaryStorageMsg by sending the reply object given at construction on
 * the primary storage's bus. Each outcome passes through two around advices. success() gives
 * DeleteSnapshotSuccessClosure to the async-backup advice, whose run calls successSingleCall. That
 * method gives DeleteSnapshotSingleCallSuccessClosure to the single-call advice, whose run calls
 * successReply. fail() takes the matching Fail closures to failReply. The static methods take the
 * completion as a parameter, so the closures, being separate classes, reach its private fields
 * through them.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.DeleteSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteSnapshotOnPrimaryStorageReply;

class DeleteSnapshotCompletion extends Completion {
    private final AliyunNasPrimaryStorageBase primaryStorage;
    private final DeleteSnapshotOnPrimaryStorageMsg msg;
    /**
     * The same reply object is used by both paths, and only the failure path sets an error on it.
     */
    private final DeleteSnapshotOnPrimaryStorageReply reply;

    DeleteSnapshotCompletion(final AliyunNasPrimaryStorageBase primaryStorage,
                             final AsyncBackup parentIdentity,
                             final AsyncBackup[] bundleOfSiblingIdentitiesData,
                             final DeleteSnapshotOnPrimaryStorageMsg msg,
                             final DeleteSnapshotOnPrimaryStorageReply reply) {
        super(parentIdentity, bundleOfSiblingIdentitiesData);
        this.primaryStorage = primaryStorage;
        this.msg = msg;
        this.reply = reply;
        // The thread-context advice is applied last, after all three fields are assigned, with
        // this completion as its target.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // Runs through the async-backup advice, which in turn applies the single-call advice before replying
    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        // args[0] is this completion, and the array becomes the closure's captured state.
        Object[] args = new Object[]{this};
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new DeleteSnapshotSuccessClosure(args));
    }

    @Override
    public void fail(final ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        // The error code sits at index 1 because the closures read it from state[1], not from the
        // advice's arguments.
        Object[] args = new Object[]{this, errorCode};
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new DeleteSnapshotFailClosure(args));
    }

    static final void successReply(final DeleteSnapshotCompletion self) {
        // Sends the stored reply unchanged, with no error set on this path.
        self.primaryStorage.bus.reply(self.msg, self.reply);
    }

    static final void successSingleCall(final DeleteSnapshotCompletion completion) {
        Object[] args = new Object[]{completion};
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new DeleteSnapshotSingleCallSuccessClosure(args));
    }

    static final void failReply(final DeleteSnapshotCompletion self, final ErrorCode errorCode) {
        // The error must be set before sending, because bus.reply is given this same object.
        self.reply.setError(errorCode);
        self.primaryStorage.bus.reply(self.msg, self.reply);
    }

    static final void failSingleCall(final DeleteSnapshotCompletion completion, final ErrorCode errorCode) {
        Object[] args = new Object[]{completion, errorCode};
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new DeleteSnapshotSingleCallFailClosure(args));
    }
}
