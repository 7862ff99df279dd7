/*
 * Last registered step of the snapshot-to-volume flow: it removes the temporary volume mount, but
 * only when an earlier step created that mount new. In that case the completion built here
 * advances or fails the trigger once the unmount finishes.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AliyunKvmBackend$64$7 extends NoRollbackFlow {
    String __name__;
    final AliyunKvmBackend$64 shareFlow;

    AliyunKvmBackend$64$7(AliyunKvmBackend$64 shareFlow) {
        this.shareFlow = shareFlow;
        this.__name__ = "delete-temporary-mount-snapshot-volume-if-it-is-new-created";
    }

    public void run(FlowTrigger trigger, Map data) {
        // A null mount or a reused one is left in place, and the flow moves straight on.
        if (this.shareFlow.createVolumeMount == null || !this.shareFlow.createVolumeMount.isNewCreate()) {
            trigger.next();
        } else {
            this.shareFlow.backend.syncUnmount(this.shareFlow.hostUuid, this.shareFlow.createVolumeMount.getMountUuid(), this.shareFlow.installPath, new AliyunKvmBackend$64$7$1(this, trigger, new AsyncBackup[0], trigger));
        }
    }
}
