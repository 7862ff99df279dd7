/*
 * Closure for the attach-volume reply callback. run takes the callback from args[0] and the reply
 * from state[1], calls run_aroundBody0 and returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunEbsPrimaryStorageBase$2$3$1$AjcClosure1
extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$2$3$1$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] obj = this.state;
        AliyunEbsPrimaryStorageBase$2$3$1.run_aroundBody0((AliyunEbsPrimaryStorageBase$2$3$1)args[0], (MessageReply)obj[1]);
        return null;
    }
}
