/*
 * Done handler that reports success on the completion handed to its constructor. handle runs a
 * thread-context before advice first. An asynchronous-backup around advice follows and reaches the
 * body through a closure that captures this handler and the data map, so the body runs only if
 * that advice proceeds.
 */
package org.fenlario.aliyun.core.datacenter;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class AliyunPrivateDataCenterBase$2 extends FlowDoneHandler {
  AliyunPrivateDataCenterBase$2(AliyunPrivateDataCenterBase base, AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
    super(backup, backups);
    this.base = base;
    this.completion = completion;
    // Runs after both fields are assigned.
    HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
  }
  
  public void handle(Map data) {
    SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
    AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this, new AliyunPrivateDataCenterBase$2$AjcClosure1(new Object[] { this, data }));
  }
  
  /**
   * The data map is ignored.
   */
  static final void handle_aroundBody0(AliyunPrivateDataCenterBase$2 handler, Map data) { handler.completion.success(); }
  
  private final Completion completion;
  
  private final AliyunPrivateDataCenterBase base;
}
