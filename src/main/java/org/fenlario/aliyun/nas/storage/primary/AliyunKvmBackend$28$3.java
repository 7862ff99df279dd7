/*
 * Flow step that mounts the new NAS target on one host, using shareFlow.mvo's mount domain with
 * the mount path and data path. It reports back through AliyunKvmBackend$28$3$1, which then
 * records the new ref.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AliyunKvmBackend$28$3 extends NoRollbackFlow {
        String __name__;
        final AliyunKvmBackend$28 shareFlow;

        AliyunKvmBackend$28$3(AliyunKvmBackend$28 shareFlow, String hostUuid, String mountPath, String dataPath, AliyunNasMountVolumeRefVO old) {
            super();
            this.shareFlow = shareFlow;
            this.hostUuid = hostUuid;
            this.mountPath = mountPath;
            this.dataPath = dataPath;
            this.old = old;
            this.__name__ = String.format("mount-new-target-to-host-%s", hostUuid);
        }

        private final String hostUuid;
        private final String mountPath;
        private final String dataPath;
        private final AliyunNasMountVolumeRefVO old;

        @Override
        public void run(FlowTrigger trigger, Map data) {
            // shareFlow.mvo is read when the step runs, not when it is built, so it only has to be
            // set before this step starts.
            AliyunKvmBackend.access$17(shareFlow.backend, shareFlow.mvo.getMountDomain(), mountPath, dataPath, hostUuid,
                    new AliyunKvmBackend$28$3$1(this, trigger, new AsyncBackup[0], old, hostUuid, dataPath,
                    trigger));
        }

}
