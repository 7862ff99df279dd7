/*
 * Flow step that unmounts the old NAS mount target from one host. It names itself from the old
 * ref's mount uuid and the host uuid, and reports the outcome to the flow trigger through
 * AliyunKvmBackend$28$2$1.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AliyunKvmBackend$28$2 extends NoRollbackFlow {
        String __name__;
        final AliyunKvmBackend$28 shareFlow;

        AliyunKvmBackend$28$2(AliyunKvmBackend$28 shareFlow, AliyunNasMountVolumeRefVO old, String hostUuid, String mountPath) {
            super();
            this.shareFlow = shareFlow;
            this.old = old;
            this.hostUuid = hostUuid;
            this.mountPath = mountPath;
            // old must be non-null or the constructor throws. For example, mount uuid m1 and host
            // h1 give unmount-target-m1-on-host-h1.
            this.__name__ = String.format("unmount-target-%s-on-host-%s", old.getNasMountUuid(), hostUuid);
        }

        private final AliyunNasMountVolumeRefVO old;
        private final String hostUuid;
        private final String mountPath;

        @Override
        public void run(FlowTrigger trigger, Map data) {
            shareFlow.backend.unmount(hostUuid, old.getNasMountUuid(), mountPath, false,
                    new AliyunKvmBackend$28$2$1(this, trigger, new AsyncBackup[0], trigger));
        }

}
