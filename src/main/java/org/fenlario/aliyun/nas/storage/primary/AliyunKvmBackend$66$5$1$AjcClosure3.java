package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Continuation for the outer success advice: it calls success_aroundBody2 with the callback from
 * args[0] and the agent response that success() stored in state slot 1.
 */
public class AliyunKvmBackend$66$5$1$AjcClosure3 extends AroundClosure { 
   public AliyunKvmBackend$66$5$1$AjcClosure3(Object[] args) { super(args); } 
   public Object run(Object[] args) { 
       Object[] state = (Object[])this.state; 
       AliyunKvmBackend$66$5$1.success_aroundBody2((AliyunKvmBackend$66$5$1)args[0], (AliyunKvmBackend.AgentRsp)((Object[])this.state)[1]);
      return null;
   } 
}
