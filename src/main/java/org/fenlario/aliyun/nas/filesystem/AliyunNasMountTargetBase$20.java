/*
 * Flow error handler that passes a workflow failure on to the Completion it was built with. handle
 * sets the thread context first. It then applies the async-backup around advice, which proceeds
 * through AjcClosure1 into handle_aroundBody0, where the completion is failed with the error code.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunNasMountTargetBase$20 extends FlowErrorHandler {
   final AliyunNasMountTargetBase outer;
   private final Completion completion;

   AliyunNasMountTargetBase$20(AliyunNasMountTargetBase base, AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
      super(backup, backups);
      this.outer = base;
      this.completion = completion;
      // Unlike the chain tasks, only the thread-context after hook runs here, with no mask-words
      // hook.
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   public void handle(ErrorCode errCode, Map data) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
      AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
      // The slot order is handler, error code, data, matching the state indexes read by
      // AjcClosure1.
      Object[] args = new Object[3];
      args[0] = this;
      args[1] = errCode;
      args[2] = data;
      aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this, new AliyunNasMountTargetBase$20$AjcClosure1(args));
   }

   static final void handle_aroundBody0(AliyunNasMountTargetBase$20 handler, ErrorCode errCode, Map data) {
      // Only the error code reaches the completion, and the data map is dropped.
      handler.completion.fail(errCode);
   }
}
