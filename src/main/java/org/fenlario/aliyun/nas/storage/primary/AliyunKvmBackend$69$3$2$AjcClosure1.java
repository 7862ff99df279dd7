/*
 * Around closure whose run calls success_aroundBody0 with the completion from args[0], which
 * advances the volume mount step's trigger.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$69$3$2$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$69$3$2$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunKvmBackend$69$3$2.success_aroundBody0((AliyunKvmBackend$69$3$2)args[0]);
        return null;
    }
}
