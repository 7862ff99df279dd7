/*
 * Lets the async-backup around advice resume the sync-image-size callback's body with the callback
 * and the metadata reply.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunEbsBackupStorageBase$6$AjcClosure1 extends AroundClosure {
    public AliyunEbsBackupStorageBase$6$AjcClosure1(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = super.state;
        // The callback comes from the run argument and the reply from slot 1 of the captured
        // state.
        AliyunEbsBackupStorageBase$6.run_aroundBody0((AliyunEbsBackupStorageBase$6) os[0], (MessageReply) state[1]);
        return null;
    }
}
