/*
 * Around-advice closure that carries the export-reply handling into
 * AliyunEbsPrimaryStorageBase$6$3$1.run_aroundBody0 and always returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunEbsPrimaryStorageBase$6$3$1$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$6$3$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Index 1 of the captured state is the reply, because the caller built the array as
        // {callback, reply}.
        MessageReply reply = (MessageReply) state[1];
        AliyunEbsPrimaryStorageBase$6$3$1.run_aroundBody0(((AliyunEbsPrimaryStorageBase$6$3$1) args[0]), reply);
        return null;
    }
}
