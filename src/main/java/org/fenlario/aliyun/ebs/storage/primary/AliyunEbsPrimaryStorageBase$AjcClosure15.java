/*
 * Holds a pending CreateImageCacheFromVolumeOnPrimaryStorageMsg handler call; run forwards the
 * saved instance, message and join point to handle_aroundBody14.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.CreateImageCacheFromVolumeOnPrimaryStorageMsg;

public class AliyunEbsPrimaryStorageBase$AjcClosure15 extends AroundClosure {

    public AliyunEbsPrimaryStorageBase$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Null slots pass the casts unchanged, so a null message reaches the body as null.
        AliyunEbsPrimaryStorageBase.handle_aroundBody14((AliyunEbsPrimaryStorageBase)state[0], (CreateImageCacheFromVolumeOnPrimaryStorageMsg)state[1], (JoinPoint)state[2]);
        return null;
    }
}
