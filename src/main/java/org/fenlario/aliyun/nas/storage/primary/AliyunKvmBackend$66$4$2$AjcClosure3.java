package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Continuation for the outer success advice: it calls success_aroundBody2 on the callback in
 * args[0], which enters the inner advice layer.
 */
public class AliyunKvmBackend$66$4$2$AjcClosure3 extends AroundClosure { 
   public AliyunKvmBackend$66$4$2$AjcClosure3(Object[] args) { super(args); } 
   public Object run(Object[] args) { 
       Object[] state = (Object[])this.state; 
       AliyunKvmBackend$66$4$2.success_aroundBody2((AliyunKvmBackend$66$4$2)args[0]);
      return null;
   } 
}
