/*
 * Outer success closure: proceeding from AsyncBackupAspect runs success_aroundBody2, which applies
 * the single-call guard before the real body.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$28$3$1$AjcClosure3 extends AroundClosure { 
    public AliyunKvmBackend$28$3$1$AjcClosure3(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunKvmBackend$28$3$1.success_aroundBody2((AliyunKvmBackend$28$3$1) args[0]);
        return null;
    }
}
