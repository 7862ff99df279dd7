/*
 * Acts as the error handler for the create-from-snapshot shared flow: when a step fails, it passes
 * the error code unchanged to the caller's completion. run goes through the thread-context and
 * async-backup aspects before handleBody does the work.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunEbsPrimaryStorageBase$33$6 extends FlowErrorHandler {
   final AliyunEbsPrimaryStorageBase$33 shareFlow ;
   private final ReturnValueCompletion completion;
   
   AliyunEbsPrimaryStorageBase$33$6(AliyunEbsPrimaryStorageBase$33 shareFlow, AsyncBackup backup, AsyncBackup[] backups, ReturnValueCompletion completion) {
      super(backup, backups);
      this.shareFlow = shareFlow;
      this.completion = completion;
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   public void handle(ErrorCode errcode, Map data) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
      AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this, new AliyunEbsPrimaryStorageBase$33$6$AjcClosure1(new Object[]{this,errcode,data}));
   }

   static final void handleBody(AliyunEbsPrimaryStorageBase$33$6 handler, ErrorCode errcode, Map data) {
         // fail is the only outcome here; success is reported by the done handler instead.
         handler.completion.fail(errcode);
   }
}
