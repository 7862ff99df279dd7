/*
 * Lets around advice resume access$18_aroundBody150 with a stored CommitVolumeAsImageMsg and
 * ReturnValueCompletion, plus the captured instance and join point.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.storage.primary.CommitVolumeAsImageMsg;

public class AliyunEbsPrimaryStorageBase$AjcClosure151 extends AroundClosure {

    public AliyunEbsPrimaryStorageBase$AjcClosure151(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The completion is slot 2 and the join point slot 3, matching the body's parameter order.
        AliyunEbsPrimaryStorageBase.access$18_aroundBody150((AliyunEbsPrimaryStorageBase)state[0], (CommitVolumeAsImageMsg)state[1], (ReturnValueCompletion)state[2], (JoinPoint)state[3]);
        return null;
    }
}
