/*
 * An around-closure for the volume-size reply. Its run takes the callback from args[0] and the
 * MessageReply from this.state[1], then calls run_aroundBody0 and returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunKvmBackend$53$1$1$AjcClosure1 extends AroundClosure { 
    public AliyunKvmBackend$53$1$1$AjcClosure1(Object[] args) { super(args); } 
    public Object run(Object[] args) { Object[] state = (Object[]) this.state;
  AliyunKvmBackend$53$1$1.run_aroundBody0((AliyunKvmBackend$53$1$1) args[0], (MessageReply)state[1]);  return null;
 } 
}
