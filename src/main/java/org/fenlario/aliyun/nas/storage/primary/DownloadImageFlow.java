/*
 * Shared flow that reserves primary storage capacity for an image and then downloads the image
 * onto that storage. setup registers the two steps in order, so the reservation runs before the
 * download. It also installs a done handler and an error handler, each of which reports to the
 * completion and then calls next() on the task chain.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;

class DownloadImageFlow extends ShareFlow {
    final AliyunKvmBackend$ImageCache$1 chainTask;
    private final ReturnValueCompletion completion;
    private final SyncTaskChain chain;
    private final String hostUuid;

    DownloadImageFlow(AliyunKvmBackend$ImageCache$1 chainTask, ReturnValueCompletion completion, SyncTaskChain chain, String hostUuid) {
        this.chainTask = chainTask;
        this.completion = completion;
        this.chain = chain;
        this.hostUuid = hostUuid;
    }

    @Override
    public void setup() {
        flow(new AllocatePrimaryStorageFlow(this));
        flow(new DownloadBitsFlow(this, hostUuid));

        done(new DownloadBitsDoneHandler(this, completion, new AsyncBackup[]{chain}, completion, chain));

        error(new DownloadBitsErrorHandler(this, completion, new AsyncBackup[]{chain}, completion, chain));
    }
}
