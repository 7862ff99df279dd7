/*
 * Stores the arguments for AliyunKvmBackend.handle_aroundBody130 in an AspectJ AroundClosure, and
 * run invokes that static method with them.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class AliyunKvmBackend$AjcClosure131 extends org.aspectj.runtime.internal.AroundClosure {

    public AliyunKvmBackend$AjcClosure131(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])getState();
        AliyunKvmBackend.handle_aroundBody130((AliyunKvmBackend)state[0], (org.fenlario.header.storage.primary.DeleteSnapshotOnPrimaryStorageMsg)state[1], (org.fenlario.header.core.Completion)state[2], (org.aspectj.lang.JoinPoint)state[3]);
        // Null is returned whatever the call does, because the body's outcome is reported through
        // the completion instead.
        return null;
    }
}
