/*
 * Innermost failure closure: it takes the completion from args[0] and the error code from
 * state[1], then calls fail_aroundBody4 to fail the unmount step's trigger.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$67$3$1$AjcClosure5 extends AroundClosure { 
    public AliyunKvmBackend$67$3$1$AjcClosure5(Object[] args) { 
        super(args); 
    } 
    public Object run(Object[] args) { 
        Object[] state = (Object[]) this.state; 
        AliyunKvmBackend$67$3$1.fail_aroundBody4((AliyunKvmBackend$67$3$1) args[0], (ErrorCode) state[1]); 
        return null; 
    } 
}
