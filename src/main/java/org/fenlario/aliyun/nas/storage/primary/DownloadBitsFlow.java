/*
 * Second step of DownloadImageFlow: fetches the downloader for the image's backup storage and
 * copies the image from its backup path to the primary storage install path through the given
 * host.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class DownloadBitsFlow extends NoRollbackFlow {
    final DownloadImageFlow outer;
    private final String hostUuid;

    DownloadBitsFlow(DownloadImageFlow outer, String hostUuid) {
        this.outer = outer;
        this.hostUuid = hostUuid;
    }

    String __name__ = "download";

    @Override
    public void run(FlowTrigger trigger, Map data) {
        BackupStorageKvmDownloader downloader = outer.chainTask.this$1.this$0.getBackupStorageKvmDownloader(outer.chainTask.this$1.backupStorageUuid);
        // Returns without waiting; the flow moves on only when DownloadBitsCompletion calls next()
        // or fail() on the trigger.
        downloader.downloadBits(outer.chainTask.this$1.backupStorageInstallPath, outer.chainTask.this$1.primaryStorageInstallPath, hostUuid,
                new DownloadBitsCompletion(this, trigger, new AsyncBackup[0], trigger));
    }
}
