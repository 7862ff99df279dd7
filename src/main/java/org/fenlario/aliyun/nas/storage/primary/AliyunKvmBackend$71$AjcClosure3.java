/*
 * Around-advice closure that runs the single-call success layer of $71, with the callback from the
 * run arguments and the agent response from its captured state.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$71$AjcClosure3 extends AroundClosure {
   public AliyunKvmBackend$71$AjcClosure3(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunKvmBackend$71.success_aroundBody2((AliyunKvmBackend$71)args[0], (AliyunKvmBackend.AgentRsp)state[1]);
      return null;
   }
}
