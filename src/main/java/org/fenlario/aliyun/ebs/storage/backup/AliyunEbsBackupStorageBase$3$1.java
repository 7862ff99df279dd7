/*
 * First step of the chain built in AliyunEbsBackupStorageBase$3: it asks the Aliyun SDK service to
 * delete one EBS snapshot and leaves the reply to AliyunEbsBackupStorageBase$3$1$1. The endpoint
 * URL, region and bus come from the shared base object. The snapshot id, zone and original message
 * come in through the constructor.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.message.DeleteEbsSnapshotMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.storage.backup.DeleteBitsOnBackupStorageMsg;

class AliyunEbsBackupStorageBase$3$1
        extends NoRollbackFlow
{
    String __name__ = "delete snapshot";
    final AliyunEbsBackupStorageBase$3 shareFlow;
    private final String snapshotId;
    private final String zoneId;
    private final DeleteBitsOnBackupStorageMsg msg;

    AliyunEbsBackupStorageBase$3$1(AliyunEbsBackupStorageBase$3 shareFlow,
                                   String snapshotId,String zoneId,DeleteBitsOnBackupStorageMsg msg) {
        super();
        this.shareFlow = shareFlow;
        this.snapshotId = snapshotId;
        this.zoneId = zoneId;
        this.msg = msg;
    }

    public void run(final FlowTrigger trigger, Map __ctx__) {
        DeleteEbsSnapshotMsg dmsg = new DeleteEbsSnapshotMsg();
        dmsg.setOceanUrl(shareFlow.base.self.getUrl());
        dmsg.setSnapshotId(snapshotId);
        dmsg.setRegionId(shareFlow.base.regionId);
        dmsg.setIzone(zoneId);
        // Routes dmsg to the aliyun.plugin.sdk service instance picked by this backup storage's
        // UUID. It must run before send so that the message has a destination.
        shareFlow.base.bus.makeTargetServiceIdByResourceUuid(dmsg, "aliyun.plugin.sdk", shareFlow.base.self.getUuid());
        // The trigger is passed both as the callback's AsyncBackup and as the trigger to advance.
        // msg goes along so the callback can find the cache row by install path.
        shareFlow.base.bus.send(dmsg,
                new AliyunEbsBackupStorageBase$3$1$1(this, trigger, new AsyncBackup[0], msg, trigger));
    }
}
