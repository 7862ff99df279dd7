/*
 * This around closure calls AliyunKvmBackend$58$4$1.success_aroundBody0 with the completion from
 * the run argument and the CommitVolumeAsImageRsp held in state slot 1.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$58$4$1$AjcClosure1 extends AroundClosure {
   public AliyunKvmBackend$58$4$1$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunKvmBackend$58$4$1.success_aroundBody0((AliyunKvmBackend$58$4$1)args[0], (AliyunKvmBackend.CommitVolumeAsImageRsp)state[1]);
      return null;
   }
}
