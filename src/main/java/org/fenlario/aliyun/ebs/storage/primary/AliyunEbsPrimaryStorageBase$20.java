/*
 * Builds the revert workflow for one RevertVolumeFromSnapshotOnPrimaryStorageMsg. Two flows are
 * registered in order, followed by a done handler and an error handler; each answers the message
 * with the shared reply and calls the completion. The constructor derives the new install path
 * from the snapshot's primary storage install path and records the volume size. These fields are
 * the shared state that the done handler copies into the reply.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageReply;

class AliyunEbsPrimaryStorageBase$20 extends ShareFlow{
    final AliyunEbsPrimaryStorageBase base;
    String newVolumeInstallPath;
    long size;

    public void setup() {

        flow(new AliyunEbsPrimaryStorageBase$20$1(this, msg));
        flow(new AliyunEbsPrimaryStorageBase$20$2(this, msg));

            // The completion serves both as the AsyncBackup handed to each handler's superclass
            // and as the callback the handler finishes.
            done(new AliyunEbsPrimaryStorageBase$20$3(this, completion, new AsyncBackup[] {}, sreply, msg, completion));

            error(new AliyunEbsPrimaryStorageBase$20$4(this, completion, new AsyncBackup[] {}, sreply, msg, completion));
    }

     final private RevertVolumeFromSnapshotOnPrimaryStorageMsg msg;
     final private Completion completion;
     final private RevertVolumeFromSnapshotOnPrimaryStorageReply sreply;

    AliyunEbsPrimaryStorageBase$20(AliyunEbsPrimaryStorageBase  base,  RevertVolumeFromSnapshotOnPrimaryStorageMsg msg,  Completion completion ,  RevertVolumeFromSnapshotOnPrimaryStorageReply             sreply) {
      this.base = base;
      this.msg = msg;
      this.completion = completion;
      this.sreply = sreply;
      newVolumeInstallPath = AliyunEbsPrimaryStoragePathMaker.getVolumeInstallPathFromSnapshotInstallPath(msg.getSnapshot().getPrimaryStorageInstallPath());
      // the EBS volume keeps its size when it is restored
      size = msg.getVolume().getSize();
    }

}
