/*
 * Last step of the share flow. If the parent recorded a mount it created itself, that mount is
 * unmounted on the parent's host and the flow continues from the completion. Otherwise the step
 * moves straight on.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AliyunKvmBackend$58$6 extends NoRollbackFlow {
    String __name__ = "delete-temporary-mount-volume-if-it-is-new-created";
    final AliyunKvmBackend$58 parent;

    AliyunKvmBackend$58$6(AliyunKvmBackend$58 parent) {
        this.parent = parent;
    }

    public void run(FlowTrigger trigger, Map data) {
        // A null createMount, or a mount that already existed (isNewCreate false), is left in
        // place.
        if (parent.createMount != null && parent.createMount.isNewCreate()) {
            parent.backend.syncUnmount(parent.hostUuid, parent.createMount.getMountUuid(), parent.vol.getInstallPath(), new AliyunKvmBackend$58$6$1(this, trigger, new AsyncBackup[0], trigger));
        } else {
            trigger.next();
        }
    }
}
