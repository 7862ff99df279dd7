/*
 * Holds the arguments for AliyunKvmBackend.access$15_aroundBody164 in an AspectJ AroundClosure,
 * and run invokes that static method.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class AliyunKvmBackend$AjcClosure165 extends org.aspectj.runtime.internal.AroundClosure {

    public AliyunKvmBackend$AjcClosure165(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The slot order must be backend, String, completion, then join point.
        Object[] state = (Object[])getState();
        AliyunKvmBackend.access$15_aroundBody164((AliyunKvmBackend)state[0], (java.lang.String)state[1], (org.fenlario.header.core.Completion)state[2], (org.aspectj.lang.JoinPoint)state[3]);
        return null;
    }
}
