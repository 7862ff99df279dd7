/*
 * Replays access$12_aroundBody142 for around advice with a stored List, String and Completion,
 * plus the captured instance and join point.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class AliyunEbsPrimaryStorageBase$AjcClosure143 extends AroundClosure {

    public AliyunEbsPrimaryStorageBase$AjcClosure143(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The list is cast to a raw List, so its element types are not checked here.
        AliyunEbsPrimaryStorageBase.access$12_aroundBody142((AliyunEbsPrimaryStorageBase)state[0], (List)state[1], (String)state[2], (Completion)state[3], (JoinPoint)state[4]);
        return null;
    }
}
