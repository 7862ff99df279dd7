/*
 * Answers an EstimateVolumeTemplateSizeOnPrimaryStorageMsg from the volume size in a
 * GetEbsVolumeReply. run sets the thread context, then hands itself and the reply to
 * AsyncBackupAspect's around advice via AjcClosure1. That closure calls run_aroundBody0, which
 * fills the prepared EstimateVolumeTemplateSizeOnPrimaryStorageReply and sends it.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.aliyun.ebs.storage.message.GetEbsVolumeReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.MessageReply;
import org.fenlario.storage.primary.EstimateVolumeTemplateSizeOnPrimaryStorageMsg;
import org.fenlario.storage.primary.EstimateVolumeTemplateSizeOnPrimaryStorageReply;

class AliyunEbsPrimaryStorageBase$18
  extends CloudBusCallBack
{
  final AliyunEbsPrimaryStorageBase this$0;
  private final EstimateVolumeTemplateSizeOnPrimaryStorageReply ereply;
  private final EstimateVolumeTemplateSizeOnPrimaryStorageMsg msg;
  
  AliyunEbsPrimaryStorageBase$18(AliyunEbsPrimaryStorageBase base, AsyncBackup backup, AsyncBackup[] backups, EstimateVolumeTemplateSizeOnPrimaryStorageReply ereply, EstimateVolumeTemplateSizeOnPrimaryStorageMsg msg)
  {
    super(backup, backups);
    this$0 = base;
    this.ereply = ereply;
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
        new AliyunEbsPrimaryStorageBase$18$AjcClosure1(args));
  }

  static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$18 callback, MessageReply reply)
  {
    if (reply.isSuccess()) {
      GetEbsVolumeReply r = reply.castReply();
      // Only actualSize is set here, unlike the size sync callback, so a 5368709120-byte volume
      // yields actualSize 5368709120 and leaves size as the reply already held it.
      callback.ereply.setActualSize(r.getVolumeSizeByte());
    } else {
      callback.ereply.setError(reply.getError());
    }
    // Sent on both branches, so the caller always receives a reply with either the estimate or the
    // error.
    callback.this$0.bus.reply(callback.msg, callback.ereply);
  }
}
