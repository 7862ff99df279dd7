/*
 * Keeps the arguments for AliyunKvmBackend.access$21_aroundBody174 in an AspectJ AroundClosure,
 * and run invokes that static method.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class AliyunKvmBackend$AjcClosure175 extends org.aspectj.runtime.internal.AroundClosure {

    public AliyunKvmBackend$AjcClosure175(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Five slots are read: backend, VolumeInventory, one String, completion and join point, in
        // that order.
        Object[] state = (Object[])getState();
        AliyunKvmBackend.access$21_aroundBody174((AliyunKvmBackend)state[0], (org.fenlario.header.volume.VolumeInventory)state[1], (java.lang.String)state[2], (org.fenlario.header.core.ReturnValueCompletion)state[3], (org.aspectj.lang.JoinPoint)state[4]);
        return null;
    }
}
