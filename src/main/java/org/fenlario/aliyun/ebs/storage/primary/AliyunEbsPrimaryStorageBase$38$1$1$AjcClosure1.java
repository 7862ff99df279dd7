/*
 * Around closure whose run proceeds into run_aroundBody0 of the nested bus callback, taking that
 * callback from args[0] and the bus reply from state[1].
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunEbsPrimaryStorageBase$38$1$1$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$38$1$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsPrimaryStorageBase$38$1$1.run_aroundBody0((AliyunEbsPrimaryStorageBase$38$1$1)args[0], (MessageReply)state[1]);
        return null;
    }
}
