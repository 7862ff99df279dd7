/*
 * An around-closure whose run passes args[0] to success_aroundBody0, the real success work of
 * AliyunKvmBackend$52$1, and returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$52$1$AjcClosure1 extends AroundClosure { 
    public AliyunKvmBackend$52$1$AjcClosure1(Object[] args) { super(args); } 
    public Object run(Object[] args) { Object[] state = (Object[]) this.state;
  AliyunKvmBackend$52$1.success_aroundBody0((AliyunKvmBackend$52$1) args[0]);  return null;
 } 
}
