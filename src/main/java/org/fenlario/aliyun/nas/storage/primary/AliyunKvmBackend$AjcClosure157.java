/*
 * Keeps the arguments for AliyunKvmBackend.access$9_aroundBody156 in an AspectJ AroundClosure, and
 * run invokes that static method with them.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class AliyunKvmBackend$AjcClosure157 extends org.aspectj.runtime.internal.AroundClosure {

    public AliyunKvmBackend$AjcClosure157(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])getState();
        AliyunKvmBackend.access$9_aroundBody156((AliyunKvmBackend)state[0], (java.lang.String)state[1], (java.lang.String)state[2], (org.fenlario.header.core.ReturnValueCompletion)state[3], (org.aspectj.lang.JoinPoint)state[4]);
        // The value of the call is not used, so run always returns null.
        return null;
    }
}
