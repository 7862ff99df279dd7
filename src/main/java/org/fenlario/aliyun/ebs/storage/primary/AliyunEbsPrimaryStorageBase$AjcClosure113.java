/*
 * Resumes handling of an AttachEbsVolumeInnerMsg after around advice proceeds, forwarding the
 * saved target, message and join point to handle_aroundBody112.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.aliyun.ebs.storage.message.AttachEbsVolumeInnerMsg;

public class AliyunEbsPrimaryStorageBase$AjcClosure113 extends AroundClosure {

    public AliyunEbsPrimaryStorageBase$AjcClosure113(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The args parameter is unused, and only the array given to the constructor is read.
        Object[] state = super.state;
        AliyunEbsPrimaryStorageBase.handle_aroundBody112((AliyunEbsPrimaryStorageBase)state[0], (AttachEbsVolumeInnerMsg)state[1], (JoinPoint)state[2]);
        return null;
    }
}
