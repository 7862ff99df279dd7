/*
 * Defers an access$7_aroundBody132 call that takes a CreateTemplateFromVolumeOnPrimaryStorageMsg
 * and a ReturnValueCompletion, so around advice can resume it with the stored instance and join
 * point.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.storage.primary.CreateTemplateFromVolumeOnPrimaryStorageMsg;

public class AliyunEbsPrimaryStorageBase$AjcClosure133 extends AroundClosure {

    public AliyunEbsPrimaryStorageBase$AjcClosure133(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Results flow only through the completion, since run itself returns null.
        AliyunEbsPrimaryStorageBase.access$7_aroundBody132((AliyunEbsPrimaryStorageBase)state[0], (CreateTemplateFromVolumeOnPrimaryStorageMsg)state[1], (ReturnValueCompletion)state[2], (JoinPoint)state[3]);
        return null;
    }
}
