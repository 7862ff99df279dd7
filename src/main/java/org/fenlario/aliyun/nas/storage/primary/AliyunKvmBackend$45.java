/*
 * Handles the mount step of a data-volume download. When the mount succeeds it starts copying the
 * image's bits from the backup storage to the volume's install path on the message's host. When
 * the mount fails it ends the caller's completion with the same error. Both callbacks pass through
 * the thread-context before advice, then the async-backup around advice and then the single-call
 * around advice before they reach the aroundBody methods that do the work.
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

/**
 * Callback of the volume's mount for a data-volume download: once the volume's dir is mounted on
 * the host, the image is downloaded from its backup storage into the volume's install path.
 */
class AliyunKvmBackend$45 extends ReturnValueCompletion<CreateMountDomainProperty> {
    final AliyunKvmBackend backend;
    private final DownloadDataVolumeToPrimaryStorageMsg msg;
    /**
     * Destination path on the primary storage; it is set once at construction and used as the
     * download target.
     */
    private final String installPath;
    /**
     * Ends the whole download; the download callback receives it twice, once as its async backup
     * and once as its completion.
     */
    private final ReturnValueCompletion completion;

    AliyunKvmBackend$45(AliyunKvmBackend backend, AsyncBackup backup, AsyncBackup[] backups, DownloadDataVolumeToPrimaryStorageMsg msg, String installPath, ReturnValueCompletion completion) {
        super(backup, backups);
        this.backend = backend;
        this.msg = msg;
        this.installPath = installPath;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(CreateMountDomainProperty property) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new AliyunKvmBackend$45$AjcClosure3(new Object[]{this, property}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new AliyunKvmBackend$45$AjcClosure7(new Object[]{this, errorCode}));
    }

    static final void success_aroundBody0(AliyunKvmBackend$45 self, CreateMountDomainProperty property) {
        // The mount result is not read here: the backup storage UUID picks the downloader, and the
        // ref's install path is the download source.
        self.backend.getBackupStorageKvmDownloader(self.msg.getBackupStorageRef().getBackupStorageUuid())
                .downloadBits(self.msg.getBackupStorageRef().getInstallPath(), self.installPath, self.msg.getHostUuid(),
                        new AliyunKvmBackend$45$1(self, self.completion, new AsyncBackup[0], self.msg, self.installPath, self.completion));
    }

    static final void success_aroundBody2(AliyunKvmBackend$45 self, CreateMountDomainProperty property) {
        // Hands the single-call advice a closure that carries self and the mount result.
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(self, new AliyunKvmBackend$45$AjcClosure1(new Object[]{self, property}));
    }

    static final void fail_aroundBody4(AliyunKvmBackend$45 self, ErrorCode errorCode) {
        // The mount error reaches the caller unchanged, and no download is started.
        self.completion.fail(errorCode);
    }

    static final void fail_aroundBody6(AliyunKvmBackend$45 self, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(self, new AliyunKvmBackend$45$AjcClosure5(new Object[]{self, errorCode}));
    }
}
