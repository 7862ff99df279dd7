/*
 * An around-closure used by fail(). Its run calls fail_aroundBody6 with args[0] and the ErrorCode
 * from this.state[1], and that method adds the single-call advice.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$52$1$AjcClosure7 extends AroundClosure { 
    public AliyunKvmBackend$52$1$AjcClosure7(Object[] args) { super(args); } 
    public Object run(Object[] args) { Object[] state = (Object[]) this.state;
  AliyunKvmBackend$52$1.fail_aroundBody6((AliyunKvmBackend$52$1) args[0], (ErrorCode)state[1]);  return null;
 } 
}
