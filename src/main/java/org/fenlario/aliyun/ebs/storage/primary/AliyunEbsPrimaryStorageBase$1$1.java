/*
 * The first flow step reads the snapshot id and the zone id out of the shared context's ref
 * install path. It stores both on the shared context and then advances the chain, with no
 * rollback.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.backup.AliyunEbsBackupStoragePathMaker;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AliyunEbsPrimaryStorageBase$1$1 extends NoRollbackFlow {
    String __name__ = "find snapshot id";
    final AliyunEbsPrimaryStorageBase$1 flowCtx;

    AliyunEbsPrimaryStorageBase$1$1(AliyunEbsPrimaryStorageBase$1 flowCtx) {
        this.flowCtx = flowCtx;
    }

    public void run(FlowTrigger trigger, Map data) {
        // The snapshot check step later reads the snapshotId set here, so this step has to run
        // before that one.
        flowCtx.snapshotId = AliyunEbsBackupStoragePathMaker.getSnapshotIdFromInstallPath(flowCtx.ref.getInstallPath());
        flowCtx.zoneId = AliyunEbsBackupStoragePathMaker.getIzoneIdFromInstallPath(flowCtx.ref.getInstallPath());
        trigger.next();
    }

}
