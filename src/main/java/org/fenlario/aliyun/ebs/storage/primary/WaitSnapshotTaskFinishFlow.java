/*
 * Workflow step that holds the template workflow until the EBS snapshot task named by the parent's
 * taskId finishes. It does this by sending a wait request to the aliyun.plugin.sdk service, and on
 * rollback it sends a cancel request for the same task. Both requests carry the primary storage's
 * URL and region and are routed by the primary storage uuid. A separate callback gets the wait
 * reply along with the message, OSS bucket and trigger; the cancel reply goes to
 * CancelSnapshotTaskCallBack, which resumes rollback.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.AliyunEbsGlobalConfig;
import org.fenlario.aliyun.ebs.storage.message.CancelEbsSnapshotTaskMsg;
import org.fenlario.aliyun.ebs.storage.message.CreateTemplateFromSnapshotMsg;
import org.fenlario.aliyun.ebs.storage.message.WaitEbsSnapshotTaskFinishMsg;
import org.fenlario.header.aliyun.oss.OssBucketVO;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;

class WaitSnapshotTaskFinishFlow implements Flow {
    final CreateTemplateFromSnapshotFlow parent;
    String __name__ = "wait for export image success";
    private final CreateTemplateFromSnapshotMsg msg;
    private final OssBucketVO ovo;

    WaitSnapshotTaskFinishFlow(CreateTemplateFromSnapshotFlow o, CreateTemplateFromSnapshotMsg msg, OssBucketVO ovo) {
        this.parent = o;
        this.msg = msg;
        this.ovo = ovo;
    }

    public void run(FlowTrigger trigger, Map data) {
        WaitEbsSnapshotTaskFinishMsg tmsg = new WaitEbsSnapshotTaskFinishMsg();
        tmsg.setTaskId(parent.taskId);
        tmsg.setOceanUrl(parent.primaryStorage.self.getUrl());
        tmsg.setRegionId(parent.primaryStorage.regionId);
        // The timeout is read as a Long from the IMPORT_EXPORT_SNAPSHOT_TIMEOUT global config on
        // each run, so a changed setting affects later runs.
        tmsg.setTimeout((Long) AliyunEbsGlobalConfig.IMPORT_EXPORT_SNAPSHOT_TIMEOUT.value(Long.class));
        parent.primaryStorage.bus.makeTargetServiceIdByResourceUuid(tmsg, "aliyun.plugin.sdk", parent.primaryStorage.self.getUuid());
        // run returns without advancing the trigger; the reply callback decides whether the
        // workflow continues or fails.
        parent.primaryStorage.bus.send(tmsg, new AliyunEbsPrimaryStorageBase$49$2$1(this, trigger, new AsyncBackup[]{}, msg, ovo, trigger));
    }

    public void rollback(FlowRollback trigger, Map data) {
        CancelEbsSnapshotTaskMsg cmsg = new CancelEbsSnapshotTaskMsg();
        cmsg.setOceanUrl(parent.primaryStorage.self.getUrl());
        // Uses the same parent.taskId as run, so the cancel targets the task that was being waited
        // on.
        cmsg.setTaskId(parent.taskId);
        cmsg.setRegionId(parent.primaryStorage.regionId);

        parent.primaryStorage.bus.makeTargetServiceIdByResourceUuid(cmsg, "aliyun.plugin.sdk", parent.primaryStorage.self.getUuid());
        parent.primaryStorage.bus.send(cmsg, new CancelSnapshotTaskCallBack(this, trigger, new AsyncBackup[]{}, trigger));
    }
}
