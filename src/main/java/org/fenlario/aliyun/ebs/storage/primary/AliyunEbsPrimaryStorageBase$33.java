/*
 * Holds the shared state and step list for creating a volume from a snapshot on this primary
 * storage. The flags, cloud volume ID, snapshot ID and size live here, and the nested steps and
 * handlers read and write them. For example, the attach step's callback sets attached and that
 * step's rollback reads it. setup registers four steps in order, then attaches done and error
 * handlers that both report to the same completion.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.host.HostInventory;
import org.fenlario.header.storage.snapshot.VolumeSnapshotInventory;
import org.fenlario.header.volume.VolumeInventory;
import org.fenlario.utils.SizeUtils;

class AliyunEbsPrimaryStorageBase$33 extends ShareFlow {
   boolean created = false;
   boolean attached = false;
   String volumeId;
   String snapshotId;
   long size;
   final AliyunEbsPrimaryStorageBase primaryStorage;
   private final ReturnValueCompletion completion;
   private final VolumeInventory volume;
   private final HostInventory host;
   
   AliyunEbsPrimaryStorageBase$33(AliyunEbsPrimaryStorageBase primaryStorage, VolumeSnapshotInventory snapshot, ReturnValueCompletion completion, VolumeInventory volume, HostInventory host) {
      this.primaryStorage = primaryStorage;
      this.completion = completion;
      this.volume = volume;
      this.host = host;
      // The snapshot's cloud ID is extracted from the snapshot's install path on primary storage.
      snapshotId = AliyunEbsPrimaryStoragePathMaker.getSnapshotIdFromSnapshotInstallPath(snapshot.getPrimaryStorageInstallPath());
      // the new volume is at least 20G, or the snapshot size if larger
      size = Math.max(SizeUtils.sizeStringToBytes("20G"), snapshot.getSize());
   }
   public void setup() {
      flow(new AliyunEbsPrimaryStorageBase$33$1(this));
      flow(new AliyunEbsPrimaryStorageBase$33$2(this, completion, volume));
      flow(new AliyunEbsPrimaryStorageBase$33$3(this, host, volume));
      flow(new AliyunEbsPrimaryStorageBase$33$4(this, host, volume));
      // The caller's completion also serves as the async backup for both the done and the error
      // handler.
      done(new AliyunEbsPrimaryStorageBase$33$5(this, completion, new AsyncBackup[0], volume, completion));
      error(new AliyunEbsPrimaryStorageBase$33$6(this, completion, new AsyncBackup[0], completion));
   }
}
