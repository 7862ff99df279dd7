/*
 * Done handler that the share flow in AliyunPrivateDataCenterBase$13 registers through done(). Its
 * handle reports success on the shared completion. A thread-context before advice runs first. An
 * asynchronous-backup around advice follows and reaches the body through a closure that captures
 * this handler and the data map.
 */
package org.fenlario.aliyun.core.datacenter;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class AliyunPrivateDataCenterBase$13$3 extends FlowDoneHandler {
  AliyunPrivateDataCenterBase$13$3(AliyunPrivateDataCenterBase$13 shareFlow, AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
    super(backup, backups);
    this.shareFlow = shareFlow;
    this.completion = completion;
    // Runs last, after both fields are assigned.
    HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
  }
  
  public void handle(Map data) {
    SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
    // The body runs only when this around advice proceeds through the closure, since handle never
    // calls it directly.
    AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this, new AliyunPrivateDataCenterBase$13$3$AjcClosure1(new Object[] { this, data }));
  }
  
  /**
   * The data map is ignored, and only the completion is signalled.
   */
  static final void handle_aroundBody0(AliyunPrivateDataCenterBase$13$3 handler, Map data) { handler.completion.success(); }
  
  private final Completion completion;
  
  private final AliyunPrivateDataCenterBase$13 shareFlow;
}
