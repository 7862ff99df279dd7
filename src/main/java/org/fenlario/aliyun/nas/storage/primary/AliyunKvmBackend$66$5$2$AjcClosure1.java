package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

/**
 * Continuation for the AsyncBackupAspect around-advice: it calls run_aroundBody0 with the callback
 * from args[0] and the message reply that run() stored in state slot 1.
 */
public class AliyunKvmBackend$66$5$2$AjcClosure1 extends AroundClosure { 
   public AliyunKvmBackend$66$5$2$AjcClosure1(Object[] args) { super(args); } 
   public Object run(Object[] args) { 
       Object[] state = (Object[])this.state; 
       AliyunKvmBackend$66$5$2.run_aroundBody0((AliyunKvmBackend$66$5$2)args[0], (MessageReply)((Object[])this.state)[1]);
      return null;
   } 
}
