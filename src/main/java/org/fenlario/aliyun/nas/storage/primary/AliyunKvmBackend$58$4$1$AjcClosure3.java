/*
 * This closure is given to AsyncBackupAspect by AliyunKvmBackend$58$4$1.success. Proceeding runs
 * success_aroundBody2 with the stored response, which adds the single-call guard.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$58$4$1$AjcClosure3 extends AroundClosure {
   public AliyunKvmBackend$58$4$1$AjcClosure3(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunKvmBackend$58$4$1.success_aroundBody2((AliyunKvmBackend$58$4$1)args[0], (AliyunKvmBackend.CommitVolumeAsImageRsp)state[1]);
      return null;
   }
}
