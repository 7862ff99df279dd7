/*
 * Wraps the create-snapshot callback body so that the async-backup around advice can call it. The
 * constructor keeps the packed callback and reply as the closure state. run casts them back, calls
 * CreateSnapshotCallBack.runBody and returns null because that body returns nothing.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class CreateSnapshotCallBackAjcClosure1 extends AroundClosure                                                                     { 
  public CreateSnapshotCallBackAjcClosure1(Object[] args) {                                                         
    super(args);                                                                                                    
  }                                                                                                                 
  public Object run(Object[] args) {  
      Object[] state = super.state;
      // The callback is read from the args that the advice passes to run. The reply is read from
      // index 1 of the captured state, where CreateSnapshotCallBack.run placed it after the
      // callback.
      CreateSnapshotCallBack.runBody((CreateSnapshotCallBack) args[0], (MessageReply) state[1]);                                                     
      return null;                                                                                                  
  }                                                                                                                 
}
