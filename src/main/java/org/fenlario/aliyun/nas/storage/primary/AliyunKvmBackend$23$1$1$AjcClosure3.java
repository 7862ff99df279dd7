/*
 * Outer success closure handed to AsyncBackupAspect: it calls success_aroundBody2, which adds the
 * single-call guard before the innermost success step.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$23$1$1$AjcClosure3 extends AroundClosure {
    public AliyunKvmBackend$23$1$1$AjcClosure3(Object[] args) { super(args); }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AliyunKvmBackend$23$1$1.success_aroundBody2((AliyunKvmBackend$23$1$1)args[0], (AliyunKvmBackend.AgentRsp)state[1]); return null;
    }
}
