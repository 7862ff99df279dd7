/*
 * A flow step that asks the backend to mount the common path on the host named in the re-mount
 * message.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.nas.message.ReMountHostToNasMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class CommonPathMountFlow extends NoRollbackFlow {
    /**
     * Fixed label for this step in the flow chain.
     */
    String __name__ = "mount-common-path";

    final AliyunKvmBackend$69 flows;
    private final ReMountHostToNasMsg msg;

    CommonPathMountFlow(AliyunKvmBackend$69 flows, ReMountHostToNasMsg msg) {
        this.flows = flows;
        this.msg = msg;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        // Returns without calling the trigger; CommonPathMountCompletion advances or fails the
        // flow once the backend reports back.
        flows.backend.mountCommonPath(msg.getHost().getUuid(),
                new CommonPathMountCompletion(this, trigger, new AsyncBackup[0], trigger));
    }
}
