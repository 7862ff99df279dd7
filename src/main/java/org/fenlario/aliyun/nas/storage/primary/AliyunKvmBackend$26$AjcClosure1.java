/*
 * An AspectJ around closure whose run calls AliyunKvmBackend$26.success_aroundBody0 with the
 * completion taken from args[0], and then returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$26$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$26$AjcClosure1(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AliyunKvmBackend$26.success_aroundBody0((AliyunKvmBackend$26)args[0]);
        return null;
    }
}
