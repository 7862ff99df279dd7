/*
 * Proceed step for the backup advice around the remount callback. run passes the reply from slot 1
 * of its state to runBody0, which advances or fails the flow.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunKvmFactory$20$1$AjcClosure1 extends AroundClosure {
    public AliyunKvmFactory$20$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override public Object run(Object[] args) {
        Object[] state = ((Object[])this.state);
        AliyunKvmFactory$20$1.runBody0 ((AliyunKvmFactory$20$1) args[0], (MessageReply)state[1]);
        return null;
    }
}
