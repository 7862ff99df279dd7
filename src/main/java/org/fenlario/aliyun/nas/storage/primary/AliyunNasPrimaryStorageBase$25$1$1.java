/*
 * Receives the outcome of a mount check on one host for the batch check that the enclosing runner
 * drives. On success it only releases the per-host completion. On failure it marks the shared
 * batch as failed, adds an error naming the host, and then releases the completion. Both public
 * entry points set thread context and then pass their body through the async-backup and
 * single-call around advice before the body runs.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.NoErrorCompletion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunNasPrimaryStorageBase$25$1$1 extends Completion {
    /**
     * Runner that created this callback; through it the callback reaches the shared batch state
     * held in runner.batch.
     */
    final AliyunNasPrimaryStorageBase$25$1 runner;
    /**
     * Per-host completion from the batch loop; it is called on both the success and the failure
     * path, so this host's run is always reported finished.
     */
    private final NoErrorCompletion completion;
    private final String hostUuid;

    AliyunNasPrimaryStorageBase$25$1$1(AliyunNasPrimaryStorageBase$25$1 runner, AsyncBackup asyncBackup, AsyncBackup[] asyncBackupArr, NoErrorCompletion completion, String hostUuid) {
        super(asyncBackup, asyncBackupArr);
        this.runner = runner;
        this.completion = completion;
        this.hostUuid = hostUuid;
        // Runs after all fields are assigned, so the thread-context advice sees a fully built
        // callback.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        // Thread context is set first; the body is then wrapped in a closure and handed to the
        // async-backup around advice.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunNasPrimaryStorageBase$25$1$1$AjcClosure3(new Object[]{this}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunNasPrimaryStorageBase$25$1$1$AjcClosure7(new Object[]{this, errorCode}));
    }

    /**
     * Innermost success body: it only releases the per-host completion and leaves the batch
     * success flag as it was.
     */
    static final void success_aroundBody0(AliyunNasPrimaryStorageBase$25$1$1 self) {
        self.completion.done();
    }

    static final void success_aroundBody2(AliyunNasPrimaryStorageBase$25$1$1 self) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self, new AliyunNasPrimaryStorageBase$25$1$1$AjcClosure1(new Object[]{self}));
    }

    static final void fail_aroundBody4(AliyunNasPrimaryStorageBase$25$1$1 self, ErrorCode errorCode) {
        // mark the whole batch as failed and record which host could not be checked
        self.runner.batch.success = false;
        // Example: host h1 failing with error E adds "failed to check mount path on host: h1,
        // because E", which the batch's done() later joins with the other errors.
        self.runner.batch.errors.add(Platform.operr("failed to check mount path on host: %s, because %s", self.hostUuid, errorCode));
        // Called after the flag and error are recorded, so the batch already holds the failure
        // when this host counts as finished.
        self.completion.done();
    }

    /**
     * Routes the failure body through the single-call around advice, with the error code carried
     * in the closure.
     */
    static final void fail_aroundBody6(AliyunNasPrimaryStorageBase$25$1$1 self, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self, new AliyunNasPrimaryStorageBase$25$1$1$AjcClosure5(new Object[]{self, errorCode}));
    }
}
