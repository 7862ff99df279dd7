/*
 * Around-closure that resumes the capacity callback: it reads the callback from the first run
 * argument and the reply from stored state slot 1, calls run_aroundBody0, and returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunKvmBackend$22$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$22$AjcClosure1(Object[] args) { super(args); }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AliyunKvmBackend$22.run_aroundBody0((AliyunKvmBackend$22)args[0], (MessageReply)state[1]); return null;
    }
}
