/*
 * Completion given to the backup-storage downloader that turns a finished download into next() or
 * fail() on the flow trigger. Each public callback first sets thread context and then enters the
 * AsyncBackupAspect around advice. That advice's closure calls the aroundBody2 or aroundBody6
 * layer, which passes through the CompletionSingleCallAspect around advice into aroundBody0 or
 * aroundBody4, where the trigger is finally called.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class DownloadBitsCompletion extends Completion
{
  final DownloadBitsFlow outer;
  private final FlowTrigger trigger;

  DownloadBitsCompletion(DownloadBitsFlow outer, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger)
  {
    super(backup, backups);
    this.outer = outer;
    this.trigger = trigger;
    // After-advice hook run at the end of construction, once outer and trigger are assigned.
    HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
  }

  public void success()
  {
    SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
    AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new DownloadBitsCompletionAjcClosure3(new Object[] { this }));
  }

  public void fail(ErrorCode errorCode)
  {
    SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
    AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new DownloadBitsCompletionAjcClosure7(new Object[] { this, errorCode }));
  }

  static final void success_aroundBody0(DownloadBitsCompletion ajc$this)
  {
    // Innermost success body: advances the flow to its next step.
    ajc$this.trigger.next();
  }

  static final void success_aroundBody2(DownloadBitsCompletion ajc$this)
  {
    CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(ajc$this, new DownloadBitsCompletionAjcClosure1(new Object[] { ajc$this }));
  }

  static final void fail_aroundBody4(DownloadBitsCompletion ajc$this, ErrorCode errorCode)
  {
    // Innermost failure body: fails the flow with the downloader's error code.
    ajc$this.trigger.fail(errorCode);
  }

  static final void fail_aroundBody6(DownloadBitsCompletion ajc$this, ErrorCode errorCode)
  {
    CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(ajc$this, new DownloadBitsCompletionAjcClosure5(new Object[] { ajc$this, errorCode }));
  }
}
