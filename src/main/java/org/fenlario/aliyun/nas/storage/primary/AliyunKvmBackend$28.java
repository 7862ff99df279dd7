/*
 * Flow chain that moves one host from its old NAS mount target to a new one. Three steps run in
 * the order they are registered. Afterwards the done handler reports success, or the error handler
 * reports the failure, to the caller's completion. The steps reach shared state through this
 * object's backend and mvo fields.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.nas.NasMountTargetVO;

class AliyunKvmBackend$28 extends ShareFlow {
    AliyunKvmBackend$28(AliyunKvmBackend backend, Completion completion, String hostUuid, AliyunNasMountVolumeRefVO old, String mountPath, String dataPath) {
        super();
        this.backend = backend;
        this.completion = completion;
        this.hostUuid = hostUuid;
        this.old = old;
        this.mountPath = mountPath;
        this.dataPath = dataPath;
    }

    final AliyunKvmBackend backend;
    private final Completion completion;
    private final String hostUuid;
    private final AliyunNasMountVolumeRefVO old;
    private final String mountPath;
    private final String dataPath;
    /**
     * The target the host moves to. It is not assigned in this class but is read by the mount step
     * and its completion, so it must be set before they run.
     */
    NasMountTargetVO mvo;

    @Override
    public void setup() {
        flow(new AliyunKvmBackend$28$1(this, hostUuid, old));

        flow(new AliyunKvmBackend$28$2(this, old, hostUuid, mountPath));

        flow(new AliyunKvmBackend$28$3(this, hostUuid, mountPath, dataPath, old));

        // The completion also serves as the async backup, in both handlers.
        done(new AliyunKvmBackend$28$4(this, completion, new AsyncBackup[0], completion));

        error(new AliyunKvmBackend$28$5(this, completion, new AsyncBackup[0], completion));
    }

}
