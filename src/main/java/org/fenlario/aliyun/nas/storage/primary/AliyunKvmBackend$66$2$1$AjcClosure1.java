/*
 * Around-closure that calls success_aroundBody0, with the callback taken from args[0] and the
 * mount result taken from state[1].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$66$2$1$AjcClosure1
extends AroundClosure {
    public AliyunKvmBackend$66$2$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunKvmBackend$66$2$1.success_aroundBody0((AliyunKvmBackend$66$2$1)args[0], (CreateMountDomainProperty)state[1]);
        return null;
    }
}
