/*
 * First step of the volume commit, named find-host-to-commit-volume. run asks the backend, through
 * access$22, for a host and mount for the volume, and the completion stores both on the shared
 * outer object. Rollback issues an unmount only when a stored mount exists and isNewCreate is
 * true. In every other case rollback hands control straight back to the trigger.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;

class AliyunKvmBackend$58$1 implements Flow {
   final AliyunKvmBackend$58 outer;
   String __name__;

   AliyunKvmBackend$58$1(AliyunKvmBackend$58 outer) {
      this.outer = outer;
      this.__name__ = "find-host-to-commit-volume";
   }

   public void run(FlowTrigger trigger, Map data) {
      // The trigger is passed twice, once as the backup and once as the trigger the completion
      // advances.
      AliyunKvmBackend.access$22(this.outer.backend, this.outer.vol, new AliyunKvmBackend$58$1$1(this, trigger, new AsyncBackup[0], trigger));
   }

   public void rollback(FlowRollback trigger, Map data) {
      // This is null when the success path never stored a mount, so there is nothing to undo.
      if (this.outer.createMount == null) {
         trigger.rollback();
      } else if (this.outer.createMount.isNewCreate()) {
         // Only a mount created by this flow is unmounted again.
         String installPath = AliyunNasPrimaryStoragePathMaker.makeVolumeDataDir(this.outer.backend.self, this.outer.vol);
         this.outer.backend.syncUnmount(this.outer.hostUuid, this.outer.createMount.getMountUuid(), installPath, new AliyunKvmBackend$58$1$2(this, trigger, new AsyncBackup[0], trigger));
      } else {
         trigger.rollback();
      }

   }
}
