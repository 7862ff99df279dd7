/*
 * Acts as the completion handler for the create-from-snapshot shared flow once every step has
 * succeeded. It fills in the volume's install path and sizes, then hands the volume to the
 * caller's completion. run goes through the thread-context and async-backup aspects before
 * handleBody, which does not read the data map.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowDoneHandler;
import org.fenlario.header.volume.VolumeInventory;

class AliyunEbsPrimaryStorageBase$33$5 extends FlowDoneHandler {
   final AliyunEbsPrimaryStorageBase$33 shareFlow ;
   private final VolumeInventory volume;
   private final ReturnValueCompletion completion;
   
   AliyunEbsPrimaryStorageBase$33$5(AliyunEbsPrimaryStorageBase$33 shareFlow, AsyncBackup backup, AsyncBackup[] backups, VolumeInventory volume, ReturnValueCompletion completion) {
      super(backup, backups);
      this.shareFlow = shareFlow;
      this.volume = volume;
      this.completion = completion;
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   public void handle(Map data) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
      AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this, new AliyunEbsPrimaryStorageBase$33$5$AjcClosure1(new Object[]{this,data}));
   }

   static final void handleBody(AliyunEbsPrimaryStorageBase$33$5 handler, Map data) {
      // The install path is built from the storage, the volume UUID, the cloud volume ID held in
      // the shared state, and the zone.
      handler.volume.setInstallPath(AliyunEbsPrimaryStoragePathMaker.makeVolumeInstallPath(handler.shareFlow.primaryStorage.self, handler.volume.getUuid(), handler.shareFlow.volumeId, handler.shareFlow.primaryStorage.ivo.getZoneId()));
      // Actual and nominal size both take the shared size. For example, a 5G snapshot yields a 20G
      // volume and a 30G snapshot yields a 30G one.
      handler.volume.setActualSize(handler.shareFlow.size);
      handler.volume.setSize(handler.shareFlow.size);
      handler.completion.success(handler.volume);
   }
}
