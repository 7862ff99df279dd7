package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Continuation for the inner success advice: it calls success_aroundBody0 on the callback in
 * args[0], which continues the rollback.
 */
public class AliyunKvmBackend$66$4$2$AjcClosure1 extends AroundClosure { 
   public AliyunKvmBackend$66$4$2$AjcClosure1(Object[] args) { super(args); } 
   public Object run(Object[] args) { 
       Object[] state = (Object[])this.state; 
       AliyunKvmBackend$66$4$2.success_aroundBody0((AliyunKvmBackend$66$4$2)args[0]);
      return null;
   } 
}
