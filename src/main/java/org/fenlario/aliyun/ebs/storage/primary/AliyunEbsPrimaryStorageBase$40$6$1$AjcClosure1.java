/*
 * AspectJ around closure that runs run_aroundBody0 of the tag-copy reply callback when
 * AsyncBackupAspect proceeds. It takes the callback from the run arguments and the reply from the
 * saved state.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

@SuppressWarnings("all")
public class AliyunEbsPrimaryStorageBase$40$6$1$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$40$6$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = ((Object[]) this.state);
        AliyunEbsPrimaryStorageBase$40$6$1.run_aroundBody0(((AliyunEbsPrimaryStorageBase$40$6$1) args[0]), ((MessageReply) state[1]));
        return null;
    }
}
