/*
 * Around closure that resumes ImportSnapshotCallBack.run_aroundBody0, casting args[0] to the
 * callback and reading the MessageReply from captured slot 1; it returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunEbsPrimaryStorageBase$15$2$1$1$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$15$2$1$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ImportSnapshotCallBack.run_aroundBody0((ImportSnapshotCallBack) args[0], (MessageReply) state[1]);
        return null;
    }
}
