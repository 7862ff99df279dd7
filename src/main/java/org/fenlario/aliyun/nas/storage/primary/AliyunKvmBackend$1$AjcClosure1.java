/*
 * Around-closure that lets the AsyncBackupAspect advice in AliyunKvmBackend$1.run proceed into
 * run_aroundBody0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunKvmBackend$1$AjcClosure1 extends AroundClosure {

    public AliyunKvmBackend$1$AjcClosure1(java.lang.Object[] args) {
        super(args);

    }

    public Object run(java.lang.Object[] args) {

        Object[] state = this.state;
        // The callback comes from the passed arguments, and the reply comes from the closure's
        // stored state at index 1.
        AliyunKvmBackend$1.run_aroundBody0((AliyunKvmBackend$1) args[0], (MessageReply) state[1]);
        return null;

    }

}
