/*
 * Around-closure whose run calls run_aroundBody0 with the callback from its first argument and the
 * MessageReply from the second slot of its built-in array.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public
class AliyunEbsPrimaryStorageBase$40$1$1$AjcClosure1 extends AroundClosure {
    public

AliyunEbsPrimaryStorageBase$40$1$1$AjcClosure1(Object[] args) {
super(args);
}

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AliyunEbsPrimaryStorageBase$40$1$1.run_aroundBody0((AliyunEbsPrimaryStorageBase$40$1$1) args[0],(MessageReply) state[1]);
        return null;
    }
}
