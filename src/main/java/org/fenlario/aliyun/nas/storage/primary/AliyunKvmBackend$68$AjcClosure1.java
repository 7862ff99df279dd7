/*
 * Closure for AliyunKvmBackend$68: when run, it takes that object from args[0] and the
 * MessageReply from state[1], then calls the static run_aroundBody0 with them and returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunKvmBackend$68$AjcClosure1 extends AroundClosure { 
    public AliyunKvmBackend$68$AjcClosure1(Object[] args) { 
        super(args); 
    } 
    public Object run(Object[] args) { 
        Object[] state = (Object[]) this.state; 
        AliyunKvmBackend$68.run_aroundBody0((AliyunKvmBackend$68) args[0], (MessageReply) state[1]); 
        return null; 
    } 
}
