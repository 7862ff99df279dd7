/*
 * Wraps the arguments for AliyunKvmBackend.createVolume_aroundBody134 in an AspectJ AroundClosure,
 * and run passes them on to that static method.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class AliyunKvmBackend$AjcClosure135 extends org.aspectj.runtime.internal.AroundClosure {

    public AliyunKvmBackend$AjcClosure135(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])getState();
        // A wrong type in any slot throws ClassCastException here, before the body method starts.
        AliyunKvmBackend.createVolume_aroundBody134((AliyunKvmBackend)state[0], (org.fenlario.header.storage.primary.CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg)state[1], (org.fenlario.header.core.ReturnValueCompletion)state[2], (org.aspectj.lang.JoinPoint)state[3]);
        return null;
    }
}
