/*
 * Resumes access$4_aroundBody128 for around advice with the stored instance,
 * InstantiateVolumeOnPrimaryStorageMsg, ReturnValueCompletion and join point.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.storage.primary.InstantiateVolumeOnPrimaryStorageMsg;

public class AliyunEbsPrimaryStorageBase$AjcClosure129 extends AroundClosure {

    public AliyunEbsPrimaryStorageBase$AjcClosure129(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The completion is passed through untouched. Any result must therefore reach the caller
        // through it rather than through run, which returns null.
        AliyunEbsPrimaryStorageBase.access$4_aroundBody128((AliyunEbsPrimaryStorageBase)state[0], (InstantiateVolumeOnPrimaryStorageMsg)state[1], (ReturnValueCompletion)state[2], (JoinPoint)state[3]);
        return null;
    }
}
