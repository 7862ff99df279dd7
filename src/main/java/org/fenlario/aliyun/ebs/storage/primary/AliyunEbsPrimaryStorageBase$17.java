/*
 * Answers a SyncVolumeSizeOnPrimaryStorageMsg once the bus returns the volume size as a
 * GetEbsVolumeReply. run sets the thread context, then passes itself and the reply to
 * AsyncBackupAspect's around advice through AjcClosure1, which calls run_aroundBody0. That method
 * fills the prepared SyncVolumeSizeOnPrimaryStorageReply and sends it back against the original
 * message.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.aliyun.ebs.storage.message.GetEbsVolumeReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.SyncVolumeSizeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.SyncVolumeSizeOnPrimaryStorageReply;

class AliyunEbsPrimaryStorageBase$17
  extends CloudBusCallBack {
  final AliyunEbsPrimaryStorageBase this$0;
  private final SyncVolumeSizeOnPrimaryStorageReply sreply;
  private final SyncVolumeSizeOnPrimaryStorageMsg msg;
  
  AliyunEbsPrimaryStorageBase$17(AliyunEbsPrimaryStorageBase base, AsyncBackup backup, AsyncBackup[] backups, SyncVolumeSizeOnPrimaryStorageReply sreply, SyncVolumeSizeOnPrimaryStorageMsg msg)
  {
    super(backup, backups);
    this$0 = base;
    this.sreply = sreply;
    this.msg = msg;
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
        new AliyunEbsPrimaryStorageBase$17$AjcClosure1(args));
  }

  static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$17 callback, MessageReply reply)
  {
    // On success both sizes get the same value, so a volume of 10737418240 bytes gives size
    // 10737418240 and actualSize 10737418240.
    if (reply.isSuccess()) {
      GetEbsVolumeReply r = reply.castReply();
      callback.sreply.setActualSize(r.getVolumeSizeByte());
      callback.sreply.setSize(r.getVolumeSizeByte());
    } else {
      callback.sreply.setError(reply.getError());
    }
    // Runs on both branches, so the requester gets a reply carrying either the sizes or the error.
    callback.this$0.bus.reply(callback.msg, callback.sreply);
  }
}
