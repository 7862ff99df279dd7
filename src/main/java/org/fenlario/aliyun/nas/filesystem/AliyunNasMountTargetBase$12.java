/*
 * Error handler for a flow chain. It passes whatever error the chain reports unchanged to the
 * caller's completion. handle first invokes the thread-context before-advice. It then runs the
 * body through the AsyncBackupAspect around advice, with the closure carrying the error code and
 * the flow data.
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

class AliyunNasMountTargetBase$12 extends FlowErrorHandler {
   final AliyunNasMountTargetBase base;
   private final Completion completion;

   AliyunNasMountTargetBase$12(AliyunNasMountTargetBase base, AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
      super(backup, backups);
      this.base = base;
      this.completion = completion;
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   public void handle(ErrorCode errCode, Map data) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
      AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
      Object[] args = new Object[]{this, errCode, data};
      aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this, new AliyunNasMountTargetBase$12$AjcClosure1(args));
   }

   static final void handle_aroundBody0(AliyunNasMountTargetBase$12 handler, ErrorCode errCode, Map data) {
      // Only the error code reaches the completion; the flow data is not used and self is neither
      // reloaded nor saved.
      handler.completion.fail(errCode);
   }
}
