/*
 * Keeps the arguments for AliyunKvmBackend.access$16_aroundBody166 in an AspectJ AroundClosure,
 * and run calls that static method.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class AliyunKvmBackend$AjcClosure167 extends org.aspectj.runtime.internal.AroundClosure {

    public AliyunKvmBackend$AjcClosure167(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])getState();
        AliyunKvmBackend.access$16_aroundBody166((AliyunKvmBackend)state[0], (java.lang.String)state[1], (org.fenlario.header.core.Completion)state[2], (org.aspectj.lang.JoinPoint)state[3]);
        // Null is returned regardless, since the outcome goes through the Completion.
        return null;
    }
}
