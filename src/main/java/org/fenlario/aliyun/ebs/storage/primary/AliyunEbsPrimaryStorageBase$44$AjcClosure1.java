/*
 * Forwards an around-advice call to the first run body of task 44. It casts the task from args and
 * a message reply from state, then returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunEbsPrimaryStorageBase$44$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$44$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsPrimaryStorageBase$44.run_aroundBody0((AliyunEbsPrimaryStorageBase$44) args[0], (MessageReply) state[1]);
        return null;
    }
}
