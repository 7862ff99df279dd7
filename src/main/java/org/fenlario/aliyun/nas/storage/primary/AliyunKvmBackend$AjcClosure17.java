/*
 * Carries the arguments for AliyunKvmBackend.uninit_aroundBody16 in an AspectJ AroundClosure, and
 * run invokes that static method with them.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class AliyunKvmBackend$AjcClosure17 extends org.aspectj.runtime.internal.AroundClosure {

    public AliyunKvmBackend$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The array given to run is unused; only the constructor's state is read.
        Object[] state = (Object[])getState();
        AliyunKvmBackend.uninit_aroundBody16((AliyunKvmBackend)state[0], (java.lang.String)state[1], (java.lang.String)state[2], (org.fenlario.header.core.NoErrorCompletion)state[3], (org.aspectj.lang.JoinPoint)state[4]);
        return null;
    }
}
