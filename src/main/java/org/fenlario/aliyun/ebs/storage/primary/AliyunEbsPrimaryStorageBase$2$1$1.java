/*
 * Receives the bus reply to the allocation request sent by the allocate-primary-storage flow and
 * drives that flow's trigger. On success it marks the flow as holding capacity and advances; on
 * failure it fails the trigger with the reply's error. run applies the thread-context advice, then
 * reaches run_aroundBody0 through AsyncBackupAspect's around advice and AjcClosure1.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class AliyunEbsPrimaryStorageBase$2$1$1
  extends CloudBusCallBack {
  final AliyunEbsPrimaryStorageBase$2$1 this$1;
  private final FlowTrigger trigger;
  
  AliyunEbsPrimaryStorageBase$2$1$1(AliyunEbsPrimaryStorageBase$2$1 flow, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger)
  {
    super(backup, backups);
    this$1 = flow;
    this.trigger = trigger;
    HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
  }
  
  public void run(MessageReply reply)
  {
    SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
    AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
    Object[] args = new Object[2];
    args[0] = this;
    args[1] = reply;
    aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
        new AliyunEbsPrimaryStorageBase$2$1$1$AjcClosure1(args));
  }

  static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$2$1$1 callback, MessageReply reply)
  {
    if (reply.isSuccess()) {
      // The flag is set before next() so that a rollback started by a later step finds it true and
      // gives the capacity back.
      callback.this$1.s = true;
      callback.trigger.next();
    } else {
      callback.trigger.fail(reply.getError());
    }
  }
}
