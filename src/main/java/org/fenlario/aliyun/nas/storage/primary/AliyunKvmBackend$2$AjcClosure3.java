package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.cluster.ClusterConnectionStatus;

/**
 * Closure that success() hands to AsyncBackupAspect around advice; running it calls
 * success_aroundBody2 with the status from slot 1.
 */
public class AliyunKvmBackend$2$AjcClosure3 extends AroundClosure {
   public AliyunKvmBackend$2$AjcClosure3(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunKvmBackend$2.success_aroundBody2((AliyunKvmBackend$2)args[0], (ClusterConnectionStatus)state[1]);
      return null;
   }
}
