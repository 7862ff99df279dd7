/*
 * An around-closure whose run takes the object from args[0] and an ErrorCodeList from
 * this.state[1], then calls done_aroundBody0 of AliyunKvmBackend$53$2$2 and returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCodeList;

public class AliyunKvmBackend$53$2$2$AjcClosure1 extends AroundClosure { 
    public AliyunKvmBackend$53$2$2$AjcClosure1(Object[] args) { super(args); } 
    public Object run(Object[] args) { Object[] state = (Object[]) this.state;
  AliyunKvmBackend$53$2$2.done_aroundBody0((AliyunKvmBackend$53$2$2) args[0], (ErrorCodeList)state[1]);  return null;
 } 
}
