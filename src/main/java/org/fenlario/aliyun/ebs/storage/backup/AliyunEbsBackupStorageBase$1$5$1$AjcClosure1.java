/*
 * Closure that runs the body of the wait-step reply callback. It takes the callback from args[0]
 * and the reply from slot 1 of the state array built in that callback's run.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunEbsBackupStorageBase$1$5$1$AjcClosure1 extends AroundClosure {
    public AliyunEbsBackupStorageBase$1$5$1$AjcClosure1(Object[] values) {
        super(values);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunEbsBackupStorageBase$1$5$1.run_aroundBody0((AliyunEbsBackupStorageBase$1$5$1) args[0], (MessageReply) state[1]);
        return null;
    }
}
