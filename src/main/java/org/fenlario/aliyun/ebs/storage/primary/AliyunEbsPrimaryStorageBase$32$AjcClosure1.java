/*
 * Lets async-backup advice resume the capacity callback's body, taking the callback from run's
 * argument array and the message reply from the captured array, index 1.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunEbsPrimaryStorageBase$32$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$32$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunEbsPrimaryStorageBase$32.run_aroundBody0((AliyunEbsPrimaryStorageBase$32) args[0], (MessageReply) state[1]);
        return null;
    }
}
