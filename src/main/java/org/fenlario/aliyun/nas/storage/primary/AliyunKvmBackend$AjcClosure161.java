/*
 * Carries the arguments for AliyunKvmBackend.access$12_aroundBody160 in an AspectJ AroundClosure,
 * and run calls that static method.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class AliyunKvmBackend$AjcClosure161 extends org.aspectj.runtime.internal.AroundClosure {

    public AliyunKvmBackend$AjcClosure161(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The args given to run are ignored in favour of the constructor's array.
        Object[] state = (Object[])getState();
        AliyunKvmBackend.access$12_aroundBody160((AliyunKvmBackend)state[0], (java.lang.String)state[1], (org.fenlario.header.core.Completion)state[2], (org.aspectj.lang.JoinPoint)state[3]);
        return null;
    }
}
