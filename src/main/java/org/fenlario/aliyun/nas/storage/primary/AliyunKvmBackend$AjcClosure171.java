/*
 * Wraps the arguments for AliyunKvmBackend.access$19_aroundBody170 in an AspectJ AroundClosure,
 * and run forwards them to that static method.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class AliyunKvmBackend$AjcClosure171 extends org.aspectj.runtime.internal.AroundClosure {

    public AliyunKvmBackend$AjcClosure171(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])getState();
        // Slot 1 must be an ImageInventory, followed by two Strings, the completion and the join
        // point.
        AliyunKvmBackend.access$19_aroundBody170((AliyunKvmBackend)state[0], (org.fenlario.header.image.ImageInventory)state[1], (java.lang.String)state[2], (java.lang.String)state[3], (org.fenlario.header.core.ReturnValueCompletion)state[4], (org.aspectj.lang.JoinPoint)state[5]);
        return null;
    }
}
