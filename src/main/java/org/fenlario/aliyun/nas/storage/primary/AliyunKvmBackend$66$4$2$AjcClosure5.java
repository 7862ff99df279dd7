package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

/**
 * Continuation for the inner failure advice: it calls fail_aroundBody4 with the callback from
 * args[0] and the error code that fail_aroundBody6 stored in state slot 1.
 */
public class AliyunKvmBackend$66$4$2$AjcClosure5 extends AroundClosure { 
   public AliyunKvmBackend$66$4$2$AjcClosure5(Object[] args) { super(args); } 
   public Object run(Object[] args) { 
       Object[] state = (Object[])this.state; 
       AliyunKvmBackend$66$4$2.fail_aroundBody4((AliyunKvmBackend$66$4$2)args[0], (ErrorCode)((Object[])this.state)[1]);
      return null;
   } 
}
