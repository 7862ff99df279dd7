/*
 * The ISO-detach callback gives this closure to the async-backup advice; run proceeds into
 * run_aroundBody0 with the bus reply from state[1].
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunEbsPrimaryStorageBase$35$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$35$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsPrimaryStorageBase$35.run_aroundBody0((AliyunEbsPrimaryStorageBase$35)args[0], (MessageReply)state[1]);
        return null;
    }
}
