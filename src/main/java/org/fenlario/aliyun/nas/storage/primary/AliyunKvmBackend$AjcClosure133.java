/*
 * Carries the arguments for AliyunKvmBackend.handle_aroundBody132 in an AspectJ AroundClosure, and
 * run replays the call from the saved state.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class AliyunKvmBackend$AjcClosure133 extends org.aspectj.runtime.internal.AroundClosure {

    public AliyunKvmBackend$AjcClosure133(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // getState returns the array given to the constructor, so the slot order fixed there must
        // match these casts.
        Object[] state = (Object[])getState();
        AliyunKvmBackend.handle_aroundBody132((AliyunKvmBackend)state[0], (org.fenlario.header.storage.primary.CreateTemplateFromVolumeOnPrimaryStorageMsg)state[1], (org.fenlario.header.core.ReturnValueCompletion)state[2], (org.aspectj.lang.JoinPoint)state[3]);
        return null;
    }
}
