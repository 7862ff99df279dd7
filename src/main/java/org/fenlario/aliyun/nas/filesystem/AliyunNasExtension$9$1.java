/*
 * Completion given to a cascade call in a flow step that maps the cascade's result onto the flow
 * trigger: success advances the trigger, and failure fails it with the same error code. Each
 * public method first sets the thread context. It then runs async-backup advice around a closure
 * whose body adds single-call advice, and only the innermost body touches the trigger.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunNasExtension$9$1
  extends Completion
{
  final AliyunNasExtension$9 flow;
  private final FlowTrigger trigger;

  AliyunNasExtension$9$1(AliyunNasExtension$9 flow, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger)
  {
    super(backup, backups);
    this.flow = flow;
    this.trigger = trigger;
    // Thread-context advice runs last in the constructor, after both fields are set.
    HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
  }
  
  @Override
  public void success()
  {
    SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
    AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
    Object[] args = new Object[1];
    args[0] = this;
    // Closure3 leads to success_aroundBody2, which adds single-call advice before
    // success_aroundBody0 calls trigger.next.
    aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunNasExtension$9$1$AjcClosure3(args));
  }
  
  @Override
  public void fail(ErrorCode errorCode)
  {
    SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
    AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
    Object[] args = new Object[2];
    args[0] = this;
    // The error code sits at index 1, where both failure closures read it back.
    args[1] = errorCode;
    aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunNasExtension$9$1$AjcClosure7(args));
  }

  static final void success_aroundBody0(AliyunNasExtension$9$1 completion)
  {
    // Innermost success step, reached through the single-call advice via AjcClosure1.
    completion.trigger.next();
  }

  static final void success_aroundBody2(AliyunNasExtension$9$1 completion)
  {
    CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
    Object[] args = new Object[1];
    args[0] = completion;
    aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion, new AliyunNasExtension$9$1$AjcClosure1(args));
  }

  static final void fail_aroundBody4(AliyunNasExtension$9$1 completion, ErrorCode errorCode)
  {
    // Innermost failure step, reached through the single-call advice via AjcClosure5.
    completion.trigger.fail(errorCode);
  }

  static final void fail_aroundBody6(AliyunNasExtension$9$1 completion, ErrorCode errorCode)
  {
    CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
    Object[] args = new Object[2];
    args[0] = completion;
    args[1] = errorCode;
    aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion, new AliyunNasExtension$9$1$AjcClosure5(args));
  }
}
