/*
 * Lets around advice continue a GetPrimaryStorageResourceLocationMsg handler call, replaying
 * handle_aroundBody122 from the state supplied at construction.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.GetPrimaryStorageResourceLocationMsg;

public class AliyunEbsPrimaryStorageBase$AjcClosure123 extends AroundClosure {

    public AliyunEbsPrimaryStorageBase$AjcClosure123(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Any reply must come from the body itself, because run returns null to the advice.
        AliyunEbsPrimaryStorageBase.handle_aroundBody122((AliyunEbsPrimaryStorageBase)state[0], (GetPrimaryStorageResourceLocationMsg)state[1], (JoinPoint)state[2]);
        return null;
    }
}
