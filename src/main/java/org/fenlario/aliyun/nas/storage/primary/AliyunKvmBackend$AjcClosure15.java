/*
 * Stores the arguments for AliyunKvmBackend.init_aroundBody14 in an AspectJ AroundClosure, and run
 * invokes that static method with them.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class AliyunKvmBackend$AjcClosure15 extends org.aspectj.runtime.internal.AroundClosure {

    public AliyunKvmBackend$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Five slots are expected: backend, two Strings, completion and join point, in that order.
        Object[] state = (Object[])getState();
        AliyunKvmBackend.init_aroundBody14((AliyunKvmBackend)state[0], (java.lang.String)state[1], (java.lang.String)state[2], (org.fenlario.header.core.ReturnValueCompletion)state[3], (org.aspectj.lang.JoinPoint)state[4]);
        return null;
    }
}
