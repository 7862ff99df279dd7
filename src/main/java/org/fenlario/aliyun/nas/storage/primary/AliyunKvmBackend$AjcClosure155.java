/*
 * Holds the arguments for AliyunKvmBackend.access$8_aroundBody154 in an AspectJ AroundClosure, and
 * run forwards them to that static method.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class AliyunKvmBackend$AjcClosure155 extends org.aspectj.runtime.internal.AroundClosure {

    public AliyunKvmBackend$AjcClosure155(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Six slots are read: backend, three Strings, a NoErrorCompletion and the join point.
        Object[] state = (Object[])getState();
        AliyunKvmBackend.access$8_aroundBody154((AliyunKvmBackend)state[0], (java.lang.String)state[1], (java.lang.String)state[2], (java.lang.String)state[3], (org.fenlario.header.core.NoErrorCompletion)state[4], (org.aspectj.lang.JoinPoint)state[5]);
        return null;
    }
}
