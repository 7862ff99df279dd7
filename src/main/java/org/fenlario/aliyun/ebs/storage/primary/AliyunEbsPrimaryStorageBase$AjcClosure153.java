/*
 * Replays access$19_aroundBody152 for around advice with three stored strings and a Completion,
 * plus the captured instance and join point.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class AliyunEbsPrimaryStorageBase$AjcClosure153 extends AroundClosure {

    public AliyunEbsPrimaryStorageBase$AjcClosure153(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The three strings are positional. Reordering slots 1 to 3 still passes the casts but
        // silently swaps the arguments.
        AliyunEbsPrimaryStorageBase.access$19_aroundBody152((AliyunEbsPrimaryStorageBase)state[0], (String)state[1], (String)state[2], (String)state[3], (Completion)state[4], (JoinPoint)state[5]);
        return null;
    }
}
