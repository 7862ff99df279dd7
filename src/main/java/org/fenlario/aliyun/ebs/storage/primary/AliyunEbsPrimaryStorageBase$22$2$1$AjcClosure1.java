/*
 * Lets an around advice run run_aroundBody0 of AliyunEbsPrimaryStorageBase$22$2$1. Run takes that
 * object from args[0] and the MessageReply from state slot 1, then returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunEbsPrimaryStorageBase$22$2$1$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$22$2$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunEbsPrimaryStorageBase$22$2$1.run_aroundBody0((AliyunEbsPrimaryStorageBase$22$2$1) args[0],
                                                           (MessageReply) state[1]);
        return null;
    }
}
