/*
 * Stores the arguments for AliyunKvmBackend.access$22_aroundBody176 in an AspectJ AroundClosure,
 * and run replays the call from them.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class AliyunKvmBackend$AjcClosure177 extends org.aspectj.runtime.internal.AroundClosure {

    public AliyunKvmBackend$AjcClosure177(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])getState();
        // Any result arrives through the ReturnValueCompletion, so run returns null.
        AliyunKvmBackend.access$22_aroundBody176((AliyunKvmBackend)state[0], (org.fenlario.header.volume.VolumeInventory)state[1], (org.fenlario.header.core.ReturnValueCompletion)state[2], (org.aspectj.lang.JoinPoint)state[3]);
        return null;
    }
}
