/*
 * Holds the arguments for AliyunKvmBackend.deleteSnapshot_aroundBody128 in an AspectJ
 * AroundClosure, and run calls that static method with them.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class AliyunKvmBackend$AjcClosure129 extends org.aspectj.runtime.internal.AroundClosure {

    public AliyunKvmBackend$AjcClosure129(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The slots must hold the backend, message, completion and join point in that order, or a
        // cast fails.
        Object[] state = (Object[])getState();
        AliyunKvmBackend.deleteSnapshot_aroundBody128((AliyunKvmBackend)state[0], (org.fenlario.header.storage.primary.DeleteSnapshotOnPrimaryStorageMsg)state[1], (org.fenlario.header.core.Completion)state[2], (org.aspectj.lang.JoinPoint)state[3]);
        return null;
    }
}
