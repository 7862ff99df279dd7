/*
 * Lets the async-backup around advice resume this completion callback's body with the callback and
 * its bus reply.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunEbsBackupStorageBase$8$AjcClosure1 extends AroundClosure {
    public AliyunEbsBackupStorageBase$8$AjcClosure1(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = super.state;
        // The callback comes from the run argument and the reply from slot 1 of the captured
        // state.
        AliyunEbsBackupStorageBase$8.run_aroundBody0((AliyunEbsBackupStorageBase$8) os[0], (MessageReply) state[1]);
        return null;
    }
}
