/*
 * Holds the arguments for AliyunKvmBackend.access$20_aroundBody172 in an AspectJ AroundClosure,
 * and run calls that static method with them.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class AliyunKvmBackend$AjcClosure173 extends org.aspectj.runtime.internal.AroundClosure {

    public AliyunKvmBackend$AjcClosure173(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])getState();
        // Slot 1 must be a VolumeInventory, followed by two Strings, a ReturnValueCompletion and
        // the join point.
        AliyunKvmBackend.access$20_aroundBody172((AliyunKvmBackend)state[0], (org.fenlario.header.volume.VolumeInventory)state[1], (java.lang.String)state[2], (java.lang.String)state[3], (org.fenlario.header.core.ReturnValueCompletion)state[4], (org.aspectj.lang.JoinPoint)state[5]);
        return null;
    }
}
