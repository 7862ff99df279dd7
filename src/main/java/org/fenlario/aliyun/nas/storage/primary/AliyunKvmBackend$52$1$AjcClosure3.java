/*
 * An around-closure used by success(). Its run calls success_aroundBody2, which wraps the success
 * body in the single-call advice.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$52$1$AjcClosure3 extends AroundClosure { 
    public AliyunKvmBackend$52$1$AjcClosure3(Object[] args) { super(args); } 
    public Object run(Object[] args) { Object[] state = (Object[]) this.state;
  AliyunKvmBackend$52$1.success_aroundBody2((AliyunKvmBackend$52$1) args[0]);  return null;
 } 
}
