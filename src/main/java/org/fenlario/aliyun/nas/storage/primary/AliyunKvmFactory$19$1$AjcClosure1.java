/*
 * Proceed step for the backup advice around the deletion callback. run passes the reply from slot
 * 1 of its state to runBody0, which advances the flow.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunKvmFactory$19$1$AjcClosure1 extends AroundClosure {
    public AliyunKvmFactory$19$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override public Object run(Object[] args) {
        Object[] state = ((Object[])this.state);
        AliyunKvmFactory$19$1.runBody0 ((AliyunKvmFactory$19$1) args[0], (MessageReply)state[1]);
        return null;
    }
}
