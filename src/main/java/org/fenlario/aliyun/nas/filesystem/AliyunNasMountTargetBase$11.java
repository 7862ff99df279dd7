/*
 * Done handler at the end of a flow chain. It stamps the account UUID onto the mount target
 * record, saves the record, and reports success to the caller's completion. handle invokes the
 * thread-context before-advice, then runs the body through the AsyncBackupAspect around advice via
 * the closure. The flow data it receives is not read.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class AliyunNasMountTargetBase$11 extends FlowDoneHandler {
   final AliyunNasMountTargetBase base;
   private final String accountUuid;
   private final Completion completion;

   AliyunNasMountTargetBase$11(AliyunNasMountTargetBase base, AsyncBackup backup, AsyncBackup[] backups, String accountUuid, Completion completion) {
      super(backup, backups);
      this.base = base;
      this.accountUuid = accountUuid;
      this.completion = completion;
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   public void handle(Map data) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
      AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
      Object[] args = new Object[]{this, data};
      aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this, new AliyunNasMountTargetBase$11$AjcClosure1(args));
   }

   static final void handle_aroundBody0(AliyunNasMountTargetBase$11 handler, Map data) {
      // The account UUID is applied just before the save, so it is stored together with any fields
      // earlier flows set on self in memory.
      handler.base.self.setAccountUuid(handler.accountUuid);
      // Success is reported only after persistAndRefresh returns, so an exception from the
      // database call means completion.success is never reached.
      handler.base.dbf.persistAndRefresh(handler.base.self);
      handler.completion.success();
   }
}
