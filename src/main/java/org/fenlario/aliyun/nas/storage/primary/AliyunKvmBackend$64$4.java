/*
 * Flow step named merge-snapshot that builds a merge command from the latest snapshot and the
 * workspace install path, then posts it to the host's NAS primary-storage agent endpoint. The
 * reply is handled asynchronously by AliyunKvmBackend$64$4$1, which advances or fails this step's
 * trigger.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AliyunKvmBackend$64$4 extends NoRollbackFlow {
    String __name__ = "merge-snapshot";
    final AliyunKvmBackend$64 outer;
    private final ReturnValueCompletion completion;

    AliyunKvmBackend$64$4(AliyunKvmBackend$64 outer, ReturnValueCompletion returnValueCompletion) {
        this.outer = outer;
        this.completion = returnValueCompletion;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        // Volume UUID and snapshot path come from the latest entry, the workspace path from the
        // holder, and uuid from the backend's own storage record.
        AliyunKvmBackend.MergeSnapshotCmd cmd = new AliyunKvmBackend.MergeSnapshotCmd();
        cmd.volumeUuid = this.outer.latest.getVolumeUuid();
        cmd.snapshotInstallPath = this.outer.latest.getPrimaryStorageInstallPath();
        cmd.workspaceInstallPath = this.outer.installPath;
        cmd.uuid = this.outer.backend.self.getUuid();
        // run returns right after sending; the flow moves on only when the completion calls next
        // or fail on the trigger passed here.
        this.outer.backend.httpCall("/aliyun/nas/primarystorage/mergesnapshot", this.outer.hostUuid, cmd, AliyunKvmBackend.MergeSnapshotRsp.class, new AliyunKvmBackend$64$4$1(this, this.completion, new AsyncBackup[0], trigger));
    }
}
