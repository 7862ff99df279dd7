/*
 * When the async-backup advice proceeds, calls the middle success layer, which passes on to the
 * single-call advice; returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$67$1$2$AjcClosure3 extends AroundClosure {
    public AliyunKvmBackend$67$1$2$AjcClosure3(Object[] args) {
        super(args);
    }
    
    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunKvmBackend$67$1$2.success_aroundBody2((AliyunKvmBackend$67$1$2)args[0]);
        return null;
    }
}
