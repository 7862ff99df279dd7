/*
 * Wraps the arguments for AliyunKvmBackend.access$13_aroundBody162 in an AspectJ AroundClosure,
 * and run forwards them to that static method.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class AliyunKvmBackend$AjcClosure163 extends org.aspectj.runtime.internal.AroundClosure {

    public AliyunKvmBackend$AjcClosure163(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])getState();
        // The List in slot 1 is a raw type, so its elements are not checked here.
        AliyunKvmBackend.access$13_aroundBody162((AliyunKvmBackend)state[0], (java.util.List)state[1], (java.lang.String)state[2], (org.fenlario.header.core.Completion)state[3], (org.aspectj.lang.JoinPoint)state[4]);
        return null;
    }
}
