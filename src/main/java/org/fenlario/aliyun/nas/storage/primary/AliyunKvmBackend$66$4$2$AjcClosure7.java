package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

/**
 * Continuation for the outer failure advice: it calls fail_aroundBody6 with the callback from
 * args[0] and the error code that fail() stored in state slot 1.
 */
public class AliyunKvmBackend$66$4$2$AjcClosure7 extends AroundClosure { 
   public AliyunKvmBackend$66$4$2$AjcClosure7(Object[] args) { super(args); } 
   public Object run(Object[] args) { 
       Object[] state = (Object[])this.state; 
       AliyunKvmBackend$66$4$2.fail_aroundBody6((AliyunKvmBackend$66$4$2)args[0], (ErrorCode)((Object[])this.state)[1]);
      return null;
   } 
}
