/*
 * An AspectJ around closure that calls AliyunKvmBackend$28$1$1.success_aroundBody2. The completion
 * comes from args[0], and the uuid string comes from the constructor array's slot 1.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$28$1$1$AjcClosure3 extends AroundClosure {
    public AliyunKvmBackend$28$1$1$AjcClosure3(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AliyunKvmBackend$28$1$1.success_aroundBody2((AliyunKvmBackend$28$1$1)args[0], (String)state[1]);
        return null;
    }
}
