/*
 * Holds the arguments for AliyunKvmBackend.checkMountOnHost_aroundBody146 in an AspectJ
 * AroundClosure, and run calls that static method.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class AliyunKvmBackend$AjcClosure147 extends org.aspectj.runtime.internal.AroundClosure {

    public AliyunKvmBackend$AjcClosure147(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])getState();
        // Slot 1 is a String; any other type there fails the cast.
        AliyunKvmBackend.checkMountOnHost_aroundBody146((AliyunKvmBackend)state[0], (java.lang.String)state[1], (org.fenlario.header.core.Completion)state[2], (org.aspectj.lang.JoinPoint)state[3]);
        return null;
    }
}
