/*
 * Carries the arguments for AliyunKvmBackend.handle_aroundBody142 in an AspectJ AroundClosure, and
 * run replays that call from the saved state.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class AliyunKvmBackend$AjcClosure143 extends org.aspectj.runtime.internal.AroundClosure {

    public AliyunKvmBackend$AjcClosure143(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Slots 0 to 3 must be the backend, message, completion and join point, in that order.
        Object[] state = (Object[])getState();
        AliyunKvmBackend.handle_aroundBody142((AliyunKvmBackend)state[0], (org.fenlario.aliyun.nas.message.CreateTemporaryVolumeFromSnapshotMsg)state[1], (org.fenlario.header.core.ReturnValueCompletion)state[2], (org.aspectj.lang.JoinPoint)state[3]);
        return null;
    }
}
