/*
 * Final callback of a host loop that turns the collected errors into one outcome for the caller's
 * Completion. An empty error list means success. Otherwise the caller gets one error that names
 * every failed host and carries only the first cause's details. done() passes through the
 * async-backup advice before reaching done_aroundBody0.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.List;

import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.WhileDoneCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.errorcode.ErrorCodeList;

class AliyunEbsPrimaryStorageBase$28 extends WhileDoneCompletion {
   final AliyunEbsPrimaryStorageBase this$0;
   private final ErrorCodeList val$errList;
   private final Completion val$completion;
   private final List val$failedHosts;

   AliyunEbsPrimaryStorageBase$28(AliyunEbsPrimaryStorageBase base, AsyncBackup backup, AsyncBackup[] backups, ErrorCodeList errList, Completion completion, List failedHosts) {
      super(backup, backups);
      this.this$0 = base;
      this.val$errList = errList;
      this.val$completion = completion;
      this.val$failedHosts = failedHosts;
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   public void done(ErrorCodeList errorCodeList) {
      AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$7$dc7c6882(this, new AliyunEbsPrimaryStorageBase$28$AjcClosure1(new Object[]{this, errorCodeList}));
   }

   static final void done_aroundBody0(AliyunEbsPrimaryStorageBase$28 instance, ErrorCodeList errorCodeList) {
      // The verdict comes from the captured val$errList, not from the errorCodeList argument,
      // which this body never reads.
      if (instance.val$errList.getCauses().isEmpty()) {
         instance.val$completion.success();
      } else {
         // With failed hosts h1 and h2 the text reads "failed to install tdc on the bellow hosts:
         // [[h1, h2]]", because %s prints the List with its own brackets.
         ErrorCode err = Platform.operr(String.format("failed to install tdc on the bellow hosts: [%s]", instance.val$failedHosts), new Object[]{((ErrorCode)instance.val$errList.getCauses().get(0)).getDetails()});
         instance.val$completion.fail(err);
      }

   }
}
