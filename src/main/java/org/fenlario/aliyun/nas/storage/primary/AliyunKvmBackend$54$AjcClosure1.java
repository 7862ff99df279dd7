/*
 * Adapts AliyunKvmBackend$54.run_aroundBody0 to an AroundClosure: run takes the callback from the
 * args it is given and the reply from state[1] of the array stored at construction, then returns
 * null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunKvmBackend$54$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$54$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AliyunKvmBackend$54.run_aroundBody0((AliyunKvmBackend$54)args[0], (MessageReply)state[1]);
        return null;
    }
}
