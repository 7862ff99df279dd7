/*
 * Around-advice closure for the device-path reply callback. When run, it takes the callback from
 * the passed arguments and the reply from the stored state, calls run_aroundBody0 and returns
 * null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunEbsPrimaryStorageBase$15$9$1$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$15$9$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunEbsPrimaryStorageBase$15$9$1.run_aroundBody0((AliyunEbsPrimaryStorageBase$15$9$1) args[0], (MessageReply) state[1]);
        return null;
    }
}
