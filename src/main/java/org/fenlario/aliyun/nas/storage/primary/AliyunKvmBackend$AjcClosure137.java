/*
 * Holds the arguments for AliyunKvmBackend.handle_aroundBody136 in an AspectJ AroundClosure, and
 * run calls that static method with them.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class AliyunKvmBackend$AjcClosure137 extends org.aspectj.runtime.internal.AroundClosure {

    public AliyunKvmBackend$AjcClosure137(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])getState();
        // The backend instance sits in slot 0 and the join point in the last slot, with the
        // message and completion between them.
        AliyunKvmBackend.handle_aroundBody136((AliyunKvmBackend)state[0], (org.fenlario.header.storage.primary.CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg)state[1], (org.fenlario.header.core.ReturnValueCompletion)state[2], (org.aspectj.lang.JoinPoint)state[3]);
        return null;
    }
}
