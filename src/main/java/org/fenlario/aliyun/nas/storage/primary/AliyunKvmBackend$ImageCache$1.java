/*
 * Checks for a cache row of this image on this storage. With a row, it asks the chosen host
 * whether the bits at primaryStorageInstallPath still exist before deciding what to do; with no
 * row, it goes straight to the download chain. Both branches pass the SyncTaskChain on to their
 * callback or flow.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.db.Q;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.core.workflow.FlowChainBuilder;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowChain;
import org.fenlario.header.storage.primary.ImageCacheVO;
import org.fenlario.header.storage.primary.ImageCacheVO_;

/**
 * Chain task of ImageCache.download: one download of an image into the storage's cache at a time.
 * A cache row whose bits are still there is reused; otherwise the image is downloaded.
 */
class AliyunKvmBackend$ImageCache$1 extends ChainTask {
    final AliyunKvmBackend.ImageCache this$1;
    private final String hostUuid;
    private final ReturnValueCompletion completion;

    AliyunKvmBackend$ImageCache$1(AliyunKvmBackend.ImageCache imageCache, AsyncBackup backup, AsyncBackup[] backups, String hostUuid, ReturnValueCompletion completion) {
        super(backup, backups);
        this.this$1 = imageCache;
        this.hostUuid = hostUuid;
        this.completion = completion;
    }

    /**
     * The signature uses only the image uuid and the storage uuid, so two downloads of the same
     * image to the same storage share it, while other images or other storages get their own;
     * getName reuses it.
     */
    @Override
    public String getSyncSignature() {
        return String.format("download-image-%s-to-aliyun-nas-primary-storage-%s-cache", this$1.image.getUuid(), this$1.this$0.self.getUuid());
    }

    @Override
    public String getName() {
        return getSyncSignature();
    }

    @Override
    public void run(SyncTaskChain chain) {
        boolean cached = Q.New(ImageCacheVO.class)
                .eq(ImageCacheVO_.primaryStorageUuid, this$1.this$0.self.getUuid())
                .eq(ImageCacheVO_.imageUuid, this$1.image.getUuid())
                .isExists();
        if (!cached) {
            doDownload(chain);
            return;
        }

        // The check runs on the host the download was asked for and looks at the cache's install
        // path; AliyunKvmBackend$ImageCache$1$2 gets the chain so it can go on once the answer
        // arrives.
        AliyunKvmBackend.CheckBitsCmd cmd = new AliyunKvmBackend.CheckBitsCmd();
        cmd.uuid = this$1.this$0.self.getUuid();
        cmd.path = this$1.primaryStorageInstallPath;
        this$1.this$0.httpCall(AliyunKvmBackend.CHECK_BITS_PATH, hostUuid, cmd, AliyunKvmBackend.CheckBitsRsp.class,
                new AliyunKvmBackend$ImageCache$1$2(this, completion, new AsyncBackup[0], completion, chain));
    }

    void doDownload(SyncTaskChain chain) {
        // A share flow chain, named like the sync signature, with a single DownloadImageFlow step
        // that is given this task, the host and the chain.
        FlowChain fchain = FlowChainBuilder.newShareFlowChain();
        fchain.setName(String.format("download-image-%s-to-aliyun-nas-primary-storage-%s-cache", this$1.image.getUuid(), this$1.this$0.self.getUuid()));
        fchain.then(new DownloadImageFlow(this, completion, chain, hostUuid)).start();
    }
}
