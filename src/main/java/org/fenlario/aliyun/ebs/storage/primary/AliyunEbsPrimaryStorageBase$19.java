/*
 * Answers a DeleteSnapshotOnPrimaryStorageMsg after the bus replies to a request made on its
 * behalf. run sets the thread context, then passes itself and the reply to AsyncBackupAspect's
 * around advice through AjcClosure1, which calls run_aroundBody0. On success the prepared
 * DeleteSnapshotOnPrimaryStorageReply is sent as it was built, with no data taken from the
 * incoming reply.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.DeleteSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteSnapshotOnPrimaryStorageReply;

class AliyunEbsPrimaryStorageBase$19
  extends CloudBusCallBack
{
  final AliyunEbsPrimaryStorageBase this$0;
  private final DeleteSnapshotOnPrimaryStorageMsg msg;
  private final DeleteSnapshotOnPrimaryStorageReply sreply;
  
  AliyunEbsPrimaryStorageBase$19(AliyunEbsPrimaryStorageBase base, AsyncBackup backup, AsyncBackup[] backups, DeleteSnapshotOnPrimaryStorageMsg msg, DeleteSnapshotOnPrimaryStorageReply sreply)
  {
    super(backup, backups);
    this$0 = base;
    this.msg = msg;
    this.sreply = sreply;
    HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
  }
  
  public void run(final MessageReply reply)
  {
    SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
    AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
    Object[] args = new Object[2];
    args[0] = this;
    args[1] = reply;
    aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
        new AliyunEbsPrimaryStorageBase$19$AjcClosure1(args));
  }

  static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$19 callback, MessageReply reply)
  {
    // The incoming reply's error, if any, is copied into sreply before it is sent.
    if (!reply.isSuccess()) {
      callback.sreply.setError(reply.getError());
    }
    // Reached on both paths, so the original message gets one reply from this callback either way.
    callback.this$0.bus.reply(callback.msg, callback.sreply);
  }
}
