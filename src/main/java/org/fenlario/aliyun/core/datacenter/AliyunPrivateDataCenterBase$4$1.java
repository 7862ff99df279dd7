/*
 * Completion that the chain task AliyunPrivateDataCenterBase$4 hands to the datacenter sync call.
 * On either outcome it publishes the task's event on the base's bus and then calls next on the
 * task chain, so the chain moves on only after the result is published. success and fail each pass
 * through two around-advice layers: asynchronous backup on the outside and
 * CompletionSingleCallAspect inside. success reaches its body through closures 3 then 1, and fail
 * through closures 7 then 5. fail records the error code on the event before publishing, while
 * success adds only a debug log.
 */
package org.fenlario.aliyun.core.datacenter;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.datacenter.APISyncDataCenterFromRemoteEvent;
import org.fenlario.header.datacenter.APISyncDataCenterFromRemoteMsg;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunPrivateDataCenterBase$4$1 extends Completion {
  AliyunPrivateDataCenterBase$4$1(AliyunPrivateDataCenterBase$4 task, AsyncBackup backup, AsyncBackup[] backups, APISyncDataCenterFromRemoteMsg msg, APISyncDataCenterFromRemoteEvent evt, SyncTaskChain chain) {
    // The creating task passes its chain as this backup, with no extra backups.
    super(backup, backups);
    this.task = task;
    this.msg = msg;
    this.evt = evt;
    this.chain = chain;
    HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
  }
  
  public void success() {
    SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
    AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunPrivateDataCenterBase$4$1$AjcClosure3(new Object[] { this }));
  }
  
  public void fail(ErrorCode errorCode) {
    SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
    AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunPrivateDataCenterBase$4$1$AjcClosure7(new Object[] { this, errorCode }));
  }
  
  static final void success_aroundBody0(AliyunPrivateDataCenterBase$4$1 completion) {
    // Logs at debug level with the message uuid, for example "Sync datacenter: abc successfully!"
    // for uuid abc.
    AliyunPrivateDataCenterBase.logger.debug("Sync datacenter: " + completion.msg.getUuid() + " successfully!");
    completion.task.base.bus.publish(completion.evt);
    // Comes after publish, so the event is sent before the chain advances.
    completion.chain.next();
  }
  
  static final void success_aroundBody2(AliyunPrivateDataCenterBase$4$1 completion) { CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion, new AliyunPrivateDataCenterBase$4$1$AjcClosure1(new Object[] { completion })); }
  
  static final void fail_aroundBody4(AliyunPrivateDataCenterBase$4$1 completion, ErrorCode errorCode) {
    // The same event object is published on both paths, and here it carries the error code.
    completion.evt.setError(errorCode);
    completion.task.base.bus.publish(completion.evt);
    completion.chain.next();
  }
  
  static final void fail_aroundBody6(AliyunPrivateDataCenterBase$4$1 completion, ErrorCode errorCode) { CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion, new AliyunPrivateDataCenterBase$4$1$AjcClosure5(new Object[] { completion, errorCode })); }
  
  private final APISyncDataCenterFromRemoteMsg msg;
  
  private final APISyncDataCenterFromRemoteEvent evt;
  
  private final SyncTaskChain chain;
  
  private final AliyunPrivateDataCenterBase$4 task;
}
