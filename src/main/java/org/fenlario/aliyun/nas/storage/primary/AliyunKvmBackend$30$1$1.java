/*
 * A no-rollback workflow step. It asks the backend to create a mount domain for the ISO named in
 * the download message on that message's destination host, and leaves it to the callback to
 * advance or fail the flow.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageMsg;

class AliyunKvmBackend$30$1$1 extends NoRollbackFlow {
    String __name__ = "create-mount-target-and-mount-to-host-for-download-iso";
    final AliyunKvmBackend$30$1 this$2;
    private final DownloadIsoToPrimaryStorageMsg msg;

    AliyunKvmBackend$30$1$1(AliyunKvmBackend$30$1 outer, DownloadIsoToPrimaryStorageMsg msg) {
        this.this$2 = outer;
        this.msg = msg;
    }

    public void run(final FlowTrigger trigger, Map data) {
        // The trigger serves both as the callback's AsyncBackup, with an empty extra-backup array,
        // and as the trigger it later advances or fails.
        this.this$2.mountCompletion.backend.createMountDomainForImage(this.msg.getIsoSpec().getInventory(), this.msg.getDestHostUuid(), new AliyunKvmBackend$30$1$1$1(this, trigger, new AsyncBackup[0], trigger));
    }
}
