/*
 * The completion for an unmount call. On success it deletes the mount-volume reference rows for
 * the host and mount uuid, reports success to the outer completion, and advances the chain. On
 * failure it forwards the error and advances the chain. Both paths set the thread context, go
 * through the async-backup advice, and then go through the single-call advice before their bodies
 * run. Because chain.next is called on both paths, the next queued task can start whatever the
 * outcome.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.List;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.db.Q;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$52$1 extends Completion {
    final AliyunKvmBackend$52 task;

    private final String hostUuid;
    private final String mountUuid;
    private final Completion completion;
    private final SyncTaskChain chain;

    /**
     * The caller passes the same outer completion as asyncBackup and as completion, so one object
     * is both the backup and the target of the result.
     */
    AliyunKvmBackend$52$1(AliyunKvmBackend$52 task, AsyncBackup asyncBackup, AsyncBackup[] array, String hostUuid, String mountUuid, Completion completion, SyncTaskChain chain) {
        super(asyncBackup, array);
        this.task = task;
        this.hostUuid = hostUuid;
        this.mountUuid = mountUuid;
        this.completion = completion;
        this.chain = chain;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // the body runs through the async-backup advice, then the single-call advice
    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = {this};
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunKvmBackend$52$1$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = {this, errorCode};
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunKvmBackend$52$1$AjcClosure7(args));
    }

    static final void success_aroundBody0(AliyunKvmBackend$52$1 self) {
        // Only rows that match both the host uuid and the mount uuid are selected, so references
        // to the same mount on other hosts are kept.
        List<AliyunNasMountVolumeRefVO> refs = Q.New(AliyunNasMountVolumeRefVO.class)
                .eq(AliyunNasMountVolumeRefVO_.hostUuid, self.hostUuid)
                .eq(AliyunNasMountVolumeRefVO_.nasMountUuid, self.mountUuid).list();

        if (!refs.isEmpty()) {
            // Each matching row is removed on its own through the backend's dbf.
            refs.forEach(ref -> self.task.backend.dbf.remove(ref));
        }

        // The outer completion is told before chain.next, so the caller sees the result before the
        // next queued task begins.
        self.completion.success();
        self.chain.next();
    }

    static final void success_aroundBody2(AliyunKvmBackend$52$1 self) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = {self};
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self, new AliyunKvmBackend$52$1$AjcClosure1(args));
    }

    /**
     * The failure path leaves the reference rows in place, so they remain whenever the unmount
     * reports an error.
     */
    static final void fail_aroundBody4(AliyunKvmBackend$52$1 self, ErrorCode errorCode) {
        self.completion.fail(errorCode);
        self.chain.next();
    }

    static final void fail_aroundBody6(AliyunKvmBackend$52$1 self, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = {self, errorCode};
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self, new AliyunKvmBackend$52$1$AjcClosure5(args));
    }
}
