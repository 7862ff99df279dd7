/*
 * Lets the async-backup around advice resume the body of the reply callback nested in the second
 * step of the same workflow, with that callback and its bus reply.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunEbsBackupStorageBase$9$2$1$AjcClosure1 extends AroundClosure {
    public AliyunEbsBackupStorageBase$9$2$1$AjcClosure1(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = super.state;
        AliyunEbsBackupStorageBase$9$2$1.run_aroundBody0((AliyunEbsBackupStorageBase$9$2$1) os[0],
                (MessageReply) state[1]);
        return null;
    }
}
