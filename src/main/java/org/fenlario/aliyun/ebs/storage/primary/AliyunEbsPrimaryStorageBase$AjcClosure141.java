/*
 * Lets around advice resume access$11_aroundBody140, handing it the stored instance,
 * ReInitRootVolumeFromTemplateOnPrimaryStorageMsg, Completion and join point.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;
import org.fenlario.header.storage.primary.ReInitRootVolumeFromTemplateOnPrimaryStorageMsg;

public class AliyunEbsPrimaryStorageBase$AjcClosure141 extends AroundClosure {

    public AliyunEbsPrimaryStorageBase$AjcClosure141(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The join point in the last slot is forwarded unchanged to the body as its final
        // argument.
        AliyunEbsPrimaryStorageBase.access$11_aroundBody140((AliyunEbsPrimaryStorageBase)state[0], (ReInitRootVolumeFromTemplateOnPrimaryStorageMsg)state[1], (Completion)state[2], (JoinPoint)state[3]);
        return null;
    }
}
