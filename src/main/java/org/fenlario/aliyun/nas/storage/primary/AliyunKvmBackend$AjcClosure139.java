/*
 * Keeps the arguments for AliyunKvmBackend.handle_aroundBody138 in an AspectJ AroundClosure, and
 * run forwards them to that static method.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class AliyunKvmBackend$AjcClosure139 extends org.aspectj.runtime.internal.AroundClosure {

    public AliyunKvmBackend$AjcClosure139(Object[] args) {
        super(args);
    }

    /**
     * The array passed to run is ignored, so callers cannot swap the arguments at run time.
     */
    public Object run(Object[] args) {
        Object[] state = (Object[])getState();
        AliyunKvmBackend.handle_aroundBody138((AliyunKvmBackend)state[0], (org.fenlario.header.storage.primary.MergeVolumeSnapshotOnPrimaryStorageMsg)state[1], (org.fenlario.header.core.Completion)state[2], (org.aspectj.lang.JoinPoint)state[3]);
        return null;
    }
}
