/*
 * Wraps the arguments for AliyunKvmBackend.access$7_aroundBody152 in an AspectJ AroundClosure, and
 * run calls that static method with them.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class AliyunKvmBackend$AjcClosure153 extends org.aspectj.runtime.internal.AroundClosure {

    public AliyunKvmBackend$AjcClosure153(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])getState();
        // The two String slots are passed on in their stored order, slot 1 before slot 2.
        AliyunKvmBackend.access$7_aroundBody152((AliyunKvmBackend)state[0], (java.lang.String)state[1], (java.lang.String)state[2], (org.fenlario.header.core.ReturnValueCompletion)state[3], (org.aspectj.lang.JoinPoint)state[4]);
        return null;
    }
}
