/*
 * An AspectJ around closure that calls AliyunKvmBackend$28$2$1.success_aroundBody0 with the object
 * taken from args[0], and then returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$28$2$1$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$28$2$1$AjcClosure1(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AliyunKvmBackend$28$2$1.success_aroundBody0((AliyunKvmBackend$28$2$1)args[0]);
        return null;
    }
}
