/*
 * Second commit step, which takes a snapshot of the volume and has no rollback. It marks a
 * progress sub-stage under the parent stage and builds a snapshot message for the volume named in
 * the commit request, with the owner account of that volume. It routes the message to the volume
 * service for that volume and sends it with a callback that records the reply.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.progress.ProgressReportService;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.progress.TaskProgressRange;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.storage.primary.CommitVolumeAsImageOnPrimaryStorageMsg;
import org.fenlario.header.volume.VolumeCreateSnapshotMsg;

class AliyunKvmBackend$58$2 extends NoRollbackFlow {
   String __name__ = "take-live-snapshot-of-current-image";
   final AliyunKvmBackend$58 outer;
   private final TaskProgressRange parentStage;
   private final CommitVolumeAsImageOnPrimaryStorageMsg msg;

   AliyunKvmBackend$58$2(AliyunKvmBackend$58 outer, TaskProgressRange parentStage, CommitVolumeAsImageOnPrimaryStorageMsg msg) {
      super();
      this.outer = outer;
      this.parentStage = parentStage;
      this.msg = msg;
   }

   public void run(FlowTrigger trigger, Map data) {
      // The stage is computed before sending and handed to the callback, so its end can be
      // reported when the reply arrives.
      final TaskProgressRange stage = ProgressReportService.markTaskStage(this.parentStage, this.outer.backend.COMMIT_VOLUME_IMAGE_CREATE_SNAPSHOT_STAGE);
      VolumeCreateSnapshotMsg cmsg = new VolumeCreateSnapshotMsg();
      String volUuid = this.msg.getVolumeUuid();
      cmsg.setVolumeUuid(volUuid);
      // For example, volume UUID abc gives the name Snapshot-abc and the description Take snapshot
      // for abc.
      cmsg.setName("Snapshot-" + volUuid);
      cmsg.setDescription("Take snapshot for " + volUuid);
      cmsg.setAccountUuid(this.outer.backend.acmgr.getOwnerAccountUuidOfResource(volUuid));
      this.outer.backend.bus.makeTargetServiceIdByResourceUuid(cmsg, "volume", volUuid);
      this.outer.backend.bus.send(cmsg, new AliyunKvmBackend$58$2$1(this, trigger, new AsyncBackup[0], trigger, stage));
   }
}
