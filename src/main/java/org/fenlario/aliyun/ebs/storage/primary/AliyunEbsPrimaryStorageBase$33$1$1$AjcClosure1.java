/*
 * Lets advice resume the body of a nested reply callback: run_aroundBody0 gets the callback from
 * run's argument array and the message reply from the captured array, index 1.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunEbsPrimaryStorageBase$33$1$1$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$33$1$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunEbsPrimaryStorageBase$33$1$1.run_aroundBody0((AliyunEbsPrimaryStorageBase$33$1$1) args[0], (MessageReply) state[1]);
        return null;
    }
}
