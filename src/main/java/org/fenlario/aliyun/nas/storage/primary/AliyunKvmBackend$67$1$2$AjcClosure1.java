/*
 * When the single-call advice proceeds, calls the innermost success body, which continues the
 * rollback; nothing is captured beyond the completion itself, and it returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$67$1$2$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$67$1$2$AjcClosure1(Object[] args) {
        super(args);
    }
    
    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunKvmBackend$67$1$2.success_aroundBody0((AliyunKvmBackend$67$1$2)args[0]);
        return null;
    }
}
