/*
 * Replays access$6_aroundBody130 for around advice, supplying the saved instance, one string
 * argument, a Completion and the join point.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class AliyunEbsPrimaryStorageBase$AjcClosure131 extends AroundClosure {

    public AliyunEbsPrimaryStorageBase$AjcClosure131(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot 1 is the string and slot 2 the completion, so swapping them fails the casts.
        AliyunEbsPrimaryStorageBase.access$6_aroundBody130((AliyunEbsPrimaryStorageBase)state[0], (String)state[1], (Completion)state[2], (JoinPoint)state[3]);
        return null;
    }
}
