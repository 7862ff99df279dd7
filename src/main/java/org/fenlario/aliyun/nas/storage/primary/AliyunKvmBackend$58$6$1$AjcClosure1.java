/*
 * Around-advice closure for the unmount completion: it runs the bare success body, which calls
 * next on the trigger, and returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$58$6$1$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$58$6$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunKvmBackend$58$6$1.success_aroundBody0((AliyunKvmBackend$58$6$1) args[0]);
        return null;
    }
}
