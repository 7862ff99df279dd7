/*
 * Bus list callback that finishes a cascaded deletion of NAS primary storages once every
 * PrimaryStorageDeletionMsg has a reply. It fails the completion on the first error unless the
 * action is a force delete; otherwise it removes the PrimaryStorageVO rows of the storages in
 * prinvs and reports success. run passes through SetThreadContextAspect and then
 * AsyncBackupAspect, which proceeds into runBody through a closure.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cascade.CascadeAction;
import org.fenlario.core.cloudbus.CloudBusListCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.PrimaryStorageInventory;
import org.fenlario.header.storage.primary.PrimaryStorageVO;

class AliyunNasPrimaryStorageCascadeExtension$DeletionCallBack extends CloudBusListCallBack {
   final AliyunNasPrimaryStorageCascadeExtension extension;
   private final CascadeAction action;
   private final Completion completion;
   /**
    * Inventories in the same order as the sent messages; runBody looks one up by a reply's
    * position.
    */
   private final List prinvs;

   AliyunNasPrimaryStorageCascadeExtension$DeletionCallBack(AliyunNasPrimaryStorageCascadeExtension extension, AsyncBackup backup, AsyncBackup[] backups, CascadeAction action, Completion completion, List prinvs) {
      super(backup, backups);
      this.extension = extension;
      this.action = action;
      this.completion = completion;
      this.prinvs = prinvs;
      // Hands the fully built callback to HasThreadContextAspect's after advice.
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   public void run(List<MessageReply> replies) {
      List list = replies;
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$10$20a46d0c(this);
      // The closure stores this and the replies; AsyncBackupAspect decides when runBody is
      // entered.
      AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$11$37d05202(this, new AliyunNasPrimaryStorageCascadeExtension$1$AjcClosure1(new Object[]{this, list}));
   }

   static final void runBody(AliyunNasPrimaryStorageCascadeExtension$DeletionCallBack callBack, List replies) {
      // unless force-deleting, the first failed reply fails the whole cascade
      if (!callBack.action.isActionCode(new String[]{"deletion.forceDelete"})) {
         for (MessageReply reply : (List<MessageReply>) replies) {
            if (!reply.isSuccess()) {
               callBack.completion.fail(reply.getError());
               return;
            }
         }
      }

      ArrayList uuids = new ArrayList();
      Iterator iterator = replies.iterator();

      // Also reached on force delete when replies failed, so the rows are removed whatever the
      // remote outcome. Each reply maps through indexOf, which finds the first equal reply: with
      // three replies, the one at index 1 maps to prinvs.get(1).
      while(iterator.hasNext()) {
         MessageReply reply = (MessageReply)iterator.next();
         PrimaryStorageInventory inv = (PrimaryStorageInventory)callBack.prinvs.get(replies.indexOf(reply));
         uuids.add(inv.getUuid());
         AliyunNasPrimaryStorageCascadeExtension.logger.debug(String.format("delete aliyun nas primary storage[uuid:%s, name:%s]", inv.getUuid(), inv.getName()));
      }

      // All rows are removed in one call after the loop, and success is reported only after that
      // call returns.
      callBack.extension.dbf.removeByPrimaryKeys(uuids, PrimaryStorageVO.class);
      callBack.completion.success();
   }
}
