/*
 * Handles the reply to the volume snapshot request. A failed reply fails the flow with the reply's
 * error. A successful reply is stored on the shared outer object, the end of the snapshot stage is
 * reported as progress, and the flow moves on. The public run method sets thread context, then
 * passes a closure through AsyncBackupAspect advice to run_aroundBody0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.progress.ProgressReportService;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.progress.TaskProgressRange;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.volume.VolumeCreateSnapshotReply;

class AliyunKvmBackend$58$2$1 extends CloudBusCallBack {
   final AliyunKvmBackend$58$2 outerFlow;
   private final FlowTrigger trigger;
   /**
    * This is the progress sub-stage marked by the sending flow, and its end value is what gets
    * reported on success.
    */
   private final TaskProgressRange stage;

   AliyunKvmBackend$58$2$1(AliyunKvmBackend$58$2 flow, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger, TaskProgressRange stage) {
      super(backup, backups);
      this.outerFlow = flow;
      this.trigger = trigger;
      this.stage = stage;
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   public void run(MessageReply reply) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
      AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
      aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunKvmBackend$58$2$1$AjcClosure1(new Object[]{this, reply}));
   }

   static final void run_aroundBody0(AliyunKvmBackend$58$2$1 callback, MessageReply reply) {
      if (!reply.isSuccess()) {
         callback.trigger.fail(reply.getError());
      } else {
         // The reply is stored before next is called, so it is in place when the following step
         // starts.
         callback.outerFlow.outer.vsReply = reply.castReply();
         // Progress is reported only on success, as the stage's end value rendered as a string.
         ProgressReportService.reportProgress(callback.stage.getEnd().toString());
         callback.trigger.next();
      }
   }
}
