/*
 * Around-advice closure handed to the asynchronous backup aspect by the callback's run. Proceeding
 * it calls run_aroundBody0 with the callback from the run arguments and the reply at index 1 of
 * the captured state.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunEbsPrimaryStorageBase$9$1$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$9$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunEbsPrimaryStorageBase$9$1.run_aroundBody0((AliyunEbsPrimaryStorageBase$9$1) args[0], (MessageReply) state[1]);
        return null;
    }
}
