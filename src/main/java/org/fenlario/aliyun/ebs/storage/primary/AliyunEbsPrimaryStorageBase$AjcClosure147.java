/*
 * Lets around advice continue access$14_aroundBody146 with the stored instance, TakeSnapshotMsg,
 * Completion and join point.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;
import org.fenlario.header.storage.primary.TakeSnapshotMsg;

public class AliyunEbsPrimaryStorageBase$AjcClosure147 extends AroundClosure {

    public AliyunEbsPrimaryStorageBase$AjcClosure147(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Nothing is returned from the body, and proceed sees null, so the advice must not rely on
        // a return value.
        AliyunEbsPrimaryStorageBase.access$14_aroundBody146((AliyunEbsPrimaryStorageBase)state[0], (TakeSnapshotMsg)state[1], (Completion)state[2], (JoinPoint)state[3]);
        return null;
    }
}
