/*
 * Workflow step that waits for the export task, whose id the export step stored in outer.taskId,
 * to finish. Both directions go to the aliyun.plugin.sdk service, routed by this storage's uuid.
 * run waits with the shared import/export timeout, and on success its callback computes the
 * backup-storage install path. rollback cancels the same task by id. The template message and OSS
 * bucket are held only to pass on to that callback.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.AliyunEbsGlobalConfig;
import org.fenlario.aliyun.ebs.storage.message.CancelEbsSnapshotTaskMsg;
import org.fenlario.aliyun.ebs.storage.message.WaitEbsSnapshotTaskFinishMsg;
import org.fenlario.header.aliyun.oss.OssBucketVO;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.storage.primary.CreateTemplateFromVolumeOnPrimaryStorageMsg;

class AliyunEbsPrimaryStorageBase$6$4 implements Flow {
    /**
     * Label of this step within the flow.
     */
    String __name__ = "wait for export image success";

    final AliyunEbsPrimaryStorageBase$6 outer;

    private final CreateTemplateFromVolumeOnPrimaryStorageMsg msg;

    private final OssBucketVO ovo;

    AliyunEbsPrimaryStorageBase$6$4(AliyunEbsPrimaryStorageBase$6 parent, CreateTemplateFromVolumeOnPrimaryStorageMsg msg, OssBucketVO vo) {
        outer = parent;
        this.msg = msg;
        this.ovo = vo;
    }

    @Override
    public void run(final FlowTrigger trigger, Map data) {
        WaitEbsSnapshotTaskFinishMsg tmsg = new WaitEbsSnapshotTaskFinishMsg();
        // Depends on the export step having run first and set taskId on the shared state.
        tmsg.setTaskId(outer.taskId);
        tmsg.setOceanUrl(outer.base.self.getUrl());
        tmsg.setRegionId(outer.base.regionId);
        tmsg.setTimeout(AliyunEbsGlobalConfig.IMPORT_EXPORT_SNAPSHOT_TIMEOUT.value(Long.class));
        outer.base.bus.makeTargetServiceIdByResourceUuid(tmsg, "aliyun.plugin.sdk", outer.base.self.getUuid());
        // The callback gets msg and ovo because the install path needs the backup storage uuid,
        // the image uuid and the bucket name.
        outer.base.bus.send(tmsg, new AliyunEbsPrimaryStorageBase$6$4$1(this, trigger, new AsyncBackup[0], msg, ovo, trigger));
    }

    @Override
    public void rollback(final FlowRollback trigger, Map data) {
        CancelEbsSnapshotTaskMsg cmsg = new CancelEbsSnapshotTaskMsg();
        cmsg.setOceanUrl(outer.base.self.getUrl());
        // Cancels by the same task id the wait used; unlike the wait, no timeout or zone is sent.
        cmsg.setTaskId(outer.taskId);
        cmsg.setRegionId(outer.base.regionId);
        outer.base.bus.makeTargetServiceIdByResourceUuid(cmsg, "aliyun.plugin.sdk", outer.base.self.getUuid());
        outer.base.bus.send(cmsg, new AliyunEbsPrimaryStorageBase$6$4$2(this, trigger, new AsyncBackup[0], trigger));
    }
}
