/*
 * Around-advice closure that runs the success body which places the trigger call inside the
 * single-call advice; it returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$58$6$1$AjcClosure3 extends AroundClosure {
    public AliyunKvmBackend$58$6$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunKvmBackend$58$6$1.success_aroundBody2((AliyunKvmBackend$58$6$1) args[0]);
        return null;
    }
}
