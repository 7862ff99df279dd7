/*
 * Keeps the arguments for AliyunKvmBackend.connect_aroundBody12 in an AspectJ AroundClosure, and
 * run forwards them to that static method.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class AliyunKvmBackend$AjcClosure13 extends org.aspectj.runtime.internal.AroundClosure {

    public AliyunKvmBackend$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The args passed to run go unused; only the constructor's array is read.
        Object[] state = (Object[])getState();
        AliyunKvmBackend.connect_aroundBody12((AliyunKvmBackend)state[0], (java.lang.String)state[1], (org.fenlario.header.core.Completion)state[2], (org.aspectj.lang.JoinPoint)state[3]);
        return null;
    }
}
