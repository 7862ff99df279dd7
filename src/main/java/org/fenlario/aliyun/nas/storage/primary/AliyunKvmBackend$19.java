/*
 * Final step of a loop. When done is called, it decides from the collected errors whether the
 * caller's completion fails or succeeds. done passes through AsyncBackupAspect around advice,
 * whose closure runs done_aroundBody0. The decision compares two lists held by reference, val$errs
 * and val$hostUuids.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.List;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.WhileDoneCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.errorcode.ErrorCodeList;

class AliyunKvmBackend$19 extends WhileDoneCompletion {
   final AliyunKvmBackend val$backend;
   /**
    * Errors gathered during the loop; its size is compared against the host count.
    */
   private final List val$errs;
   /**
    * Host UUID list; only its size is used here.
    */
   private final List val$hostUuids;
   private final Completion val$completion;

   AliyunKvmBackend$19(AliyunKvmBackend backend, AsyncBackup backup, AsyncBackup[] backups, List errs, List hostUuids, Completion completion) {
      super(backup, backups);
      this.val$backend = backend;
      this.val$errs = errs;
      this.val$hostUuids = hostUuids;
      this.val$completion = completion;
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   public void done(ErrorCodeList errorCodeList) {
      AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
      AliyunKvmBackend$19 target = this;
      Object[] closureArgs = new Object[]{this, errorCodeList};
      aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$7$dc7c6882(target, new AliyunKvmBackend$19$AjcClosure1(closureArgs));
   }

   static final void done_aroundBody0(AliyunKvmBackend$19 callback, ErrorCodeList errorCodeList) {
      // fail only when every host failed
      if (!callback.val$errs.isEmpty() && callback.val$errs.size() == callback.val$hostUuids.size()) {
         callback.val$completion.fail((ErrorCode)callback.val$errs.get(0));
      } else {
         callback.val$completion.success();
      }
   }
}
