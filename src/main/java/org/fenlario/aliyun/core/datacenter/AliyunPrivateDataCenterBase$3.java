/*
 * Error handler that forwards the error code to the fail method of the completion handed to its
 * constructor. handle runs a thread-context before advice first. An asynchronous-backup around
 * advice follows and reaches the body through a closure that captures this handler, the error code
 * and the data map.
 */
package org.fenlario.aliyun.core.datacenter;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunPrivateDataCenterBase$3 extends FlowErrorHandler {
  AliyunPrivateDataCenterBase$3(AliyunPrivateDataCenterBase base, AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
    super(backup, backups);
    this.base = base;
    this.completion = completion;
    // Runs after both fields are assigned.
    HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
  }
  
  public void handle(ErrorCode errorCode, Map data) {
    SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
    // The closure array order (handler, error code, data) must match the casts in AjcClosure1.run.
    AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this, new AliyunPrivateDataCenterBase$3$AjcClosure1(new Object[] { this, errorCode, data }));
  }
  
  /**
   * The error code is passed on unchanged, and the data map is not used.
   */
  static final void handle_aroundBody0(AliyunPrivateDataCenterBase$3 handler, ErrorCode errorCode, Map data) { handler.completion.fail(errorCode); }
  
  private final Completion completion;
  
  private final AliyunPrivateDataCenterBase base;
}
