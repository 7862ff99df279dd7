/*
 * Shared flow that remounts a host onto NAS. It runs one common path mount step and then, for each
 * mount-volume ref, a check step followed by a mount step. The steps reach the backend and the
 * timeout flag through this object, and the done or error handler reports the result to the
 * completion.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.List;

import org.fenlario.aliyun.nas.message.ReMountHostToNasMsg;
import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;

class AliyunKvmBackend$69 extends ShareFlow {
    final AliyunKvmBackend backend;
    private final List refs;
    private final Completion completion;
    private final ReMountHostToNasMsg msg;
    /**
     * This flag is shared across the steps; a mount step that finds it set clears it and skips
     * itself once.
     */
    boolean timeout = false;

    AliyunKvmBackend$69(AliyunKvmBackend backend1, List refs1, Completion completion1, ReMountHostToNasMsg msg) {
        this.backend = backend1;
        this.refs = refs1;
        this.completion = completion1;
        this.msg = msg;
    }

    public void setup() {
        flow(new CommonPathMountFlow(this, msg));

        // With an empty ref list, only the common path step runs before the done handler.
        for (AliyunNasMountVolumeRefVO ref : (List<AliyunNasMountVolumeRefVO>) refs) {
            flow(new MountTargetCheckFlow(this, ref, msg));

            flow(new AliyunKvmBackend$69$3(this, ref, msg));
        }

        done(new AliyunKvmBackend$69$4(this, completion, new AsyncBackup[0], completion));

        error(new AliyunKvmBackend$69$5(this, completion, new AsyncBackup[0], msg, completion));
    }
}
