/*
 * Lets around advice continue handling a DeleteVolumeOnPrimaryStorageMsg by invoking
 * handle_aroundBody12 with the target, message and join point held in state.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.DeleteVolumeOnPrimaryStorageMsg;

public class AliyunEbsPrimaryStorageBase$AjcClosure13 extends AroundClosure {

    public AliyunEbsPrimaryStorageBase$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Each slot is cast on its own, so the order must match the array built for this closure.
        AliyunEbsPrimaryStorageBase.handle_aroundBody12((AliyunEbsPrimaryStorageBase)state[0], (DeleteVolumeOnPrimaryStorageMsg)state[1], (JoinPoint)state[2]);
        return null;
    }
}
