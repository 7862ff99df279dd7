/*
 * Flow step that only reads the values later steps of its parent need: the snapshot id and zone id
 * parsed from the install path of the ISO's selected backup storage, and the destination host
 * loaded by uuid. It stores all three on the parent and calls trigger.next(), and as a
 * NoRollbackFlow it has nothing to undo.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.backup.AliyunEbsBackupStoragePathMaker;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.host.HostInventory;
import org.fenlario.header.host.HostVO;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageMsg;

class AliyunEbsPrimaryStorageBase$15$1 extends NoRollbackFlow {
    String __name__  = "find snapshot id";

    final AliyunEbsPrimaryStorageBase$15 parent;
    private final DownloadIsoToPrimaryStorageMsg msg;

    AliyunEbsPrimaryStorageBase$15$1(AliyunEbsPrimaryStorageBase$15 parent, DownloadIsoToPrimaryStorageMsg msg) {
        this.parent = parent;
        this.msg = msg;
    }

    @Override
    public void run(final FlowTrigger trigger, Map data) {
        parent.snapshotId = AliyunEbsBackupStoragePathMaker.getSnapshotIdFromInstallPath(msg.getIsoSpec().getSelectedBackupStorage().getInstallPath());
        parent.zoneId = AliyunEbsBackupStoragePathMaker.getIzoneIdFromInstallPath(msg.getIsoSpec().getSelectedBackupStorage().getInstallPath());
        parent.host = HostInventory.valueOf(parent.storage.dbf.findByUuid(msg.getDestHostUuid(), HostVO.class));
        trigger.next();
    }
}
