/*
 * Wraps the wait-snapshot callback body so that the async-backup around advice can call it. Its
 * state holds the callback and the reply packed by WaitSnapshotCallBack.run. run casts them back,
 * calls WaitSnapshotCallBack.runBody and returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class WaitSnapshotCallBackAjcClosure1 extends AroundClosure                                                                     { 
  public WaitSnapshotCallBackAjcClosure1(Object[] args) {                                                         
    super(args);                                                                                                    
  }                                                                                                                 
  public Object run(Object[] args) {  
      Object[] state = super.state;
      // The callback is read from the args handed to run, and the reply from index 1 of the state
      // captured at construction.
      WaitSnapshotCallBack.runBody((WaitSnapshotCallBack) args[0], (MessageReply) state[1]);                                                     
      return null;                                                                                                  
  }                                                                                                                 
}
