package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.cluster.ClusterConnectionStatus;

/**
 * Closure run inside CompletionSingleCallAspect advice that calls success_aroundBody0 of
 * AliyunKvmBackend$2 with the captured status.
 */
public class AliyunKvmBackend$2$AjcClosure1 extends AroundClosure {
   public AliyunKvmBackend$2$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunKvmBackend$2.success_aroundBody0((AliyunKvmBackend$2)args[0], (ClusterConnectionStatus)state[1]);
      return null;
   }
}
