/*
 * Closure that AsyncBackupAspect's around advice runs to reach the body of callback $20$1$1. It
 * takes the callback from the run arguments and the MessageReply from slot 1 of the captured
 * state.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunEbsPrimaryStorageBase$20$1$1$AjcClosure1 extends AroundClosure { 
    
    public AliyunEbsPrimaryStorageBase$20$1$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AliyunEbsPrimaryStorageBase$20$1$1.run_aroundBody0((AliyunEbsPrimaryStorageBase$20$1$1)args[0], (MessageReply) state[1]);return null;
    }
    
}
