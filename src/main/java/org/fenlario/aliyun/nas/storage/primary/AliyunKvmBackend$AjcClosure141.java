/*
 * Stores the arguments for AliyunKvmBackend.handle_aroundBody140 in an AspectJ AroundClosure, and
 * run invokes that static method with them.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class AliyunKvmBackend$AjcClosure141 extends org.aspectj.runtime.internal.AroundClosure {

    public AliyunKvmBackend$AjcClosure141(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])getState();
        // The ReturnValueCompletion carries any result, which is why run itself returns null
        // rather than a value.
        AliyunKvmBackend.handle_aroundBody140((AliyunKvmBackend)state[0], (org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageMsg)state[1], (org.fenlario.header.core.ReturnValueCompletion)state[2], (org.aspectj.lang.JoinPoint)state[3]);
        return null;
    }
}
