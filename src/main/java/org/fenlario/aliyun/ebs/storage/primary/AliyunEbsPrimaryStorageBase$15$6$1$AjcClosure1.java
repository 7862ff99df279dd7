/*
 * The run method passes the owner object at args[0] and the MessageReply saved at state[1] to
 * run_aroundBody0, then returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunEbsPrimaryStorageBase$15$6$1$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$15$6$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // A state[1] that is not a MessageReply fails the cast.
        AliyunEbsPrimaryStorageBase$15$6$1.run_aroundBody0((AliyunEbsPrimaryStorageBase$15$6$1) args[0], (MessageReply) state[1]);
        return null;
    }
}
