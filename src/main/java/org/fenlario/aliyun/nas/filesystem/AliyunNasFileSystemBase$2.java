/*
 * Workflow step that asks the cloud SDK service for the details of the base's file system. It uses
 * the region derived from the entity's data center and the captured account, and
 * AliyunNasFileSystemBase$2$1 handles the reply. As a NoRollbackFlow it undoes nothing if a later
 * step fails.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.aliyun.nas.message.GetAliyunNasFileSystemMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.hybrid.core.HybridUtilsForAliyun;

class AliyunNasFileSystemBase$2 extends NoRollbackFlow {
    final AliyunNasFileSystemBase base;
    private final String accountUuid;

    AliyunNasFileSystemBase$2(AliyunNasFileSystemBase base, String accountUuid) {
        this.base = base;
        this.accountUuid = accountUuid;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        GetAliyunNasFileSystemMsg gmsg = new GetAliyunNasFileSystemMsg();
        String regionId = HybridUtilsForAliyun.getRegionIdFromDcUuid(base.self.getDataCenterUuid());
        gmsg.setAccountUuid(accountUuid);
        gmsg.setRegionId(regionId);
        gmsg.setFileSystemId(base.self.getFileSystemId());
        // The message is routed by the file system entity's uuid before it is sent.
        base.bus.makeTargetServiceIdByResourceUuid(gmsg, "aliyun.plugin.sdk", base.self.getUuid());
        // The trigger serves both as the callback's backup and as the handle it advances or fails;
        // no extra backups are passed.
        base.bus.send(gmsg, new AliyunNasFileSystemBase$2$1(this, trigger, new AsyncBackup[0], trigger, regionId));
    }
}
