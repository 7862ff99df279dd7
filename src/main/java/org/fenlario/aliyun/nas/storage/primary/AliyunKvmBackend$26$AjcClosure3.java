/*
 * An AspectJ around closure whose run calls AliyunKvmBackend$26.success_aroundBody2 with the
 * completion found in args[0], and then returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$26$AjcClosure3 extends AroundClosure {
    public AliyunKvmBackend$26$AjcClosure3(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AliyunKvmBackend$26.success_aroundBody2((AliyunKvmBackend$26)args[0]);
        return null;
    }
}
