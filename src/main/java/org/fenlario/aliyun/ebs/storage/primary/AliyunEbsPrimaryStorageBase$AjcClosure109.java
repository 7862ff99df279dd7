/*
 * Around-advice closure that calls handle_aroundBody108 for a DetachEbsVolumeInnerMsg. It reads
 * the storage, message and join point from indexes 0 to 2 of the captured state and ignores the
 * run arguments.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.aliyun.ebs.storage.message.DetachEbsVolumeInnerMsg;

public class AliyunEbsPrimaryStorageBase$AjcClosure109 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$AjcClosure109(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunEbsPrimaryStorageBase.handle_aroundBody108((AliyunEbsPrimaryStorageBase) state[0], (DetachEbsVolumeInnerMsg) state[1], (JoinPoint) state[2]);
        return null;
    }
}
