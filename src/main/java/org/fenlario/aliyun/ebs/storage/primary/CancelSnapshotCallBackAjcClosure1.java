/*
 * Wraps the cancel-snapshot callback body for the async-backup around advice. The constructor
 * keeps the callback and reply as closure state. run casts them back, forwards them to
 * CancelSnapshotCallBack.runBody and returns null because that body is void.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class CancelSnapshotCallBackAjcClosure1 extends AroundClosure                                                                     { 
  public CancelSnapshotCallBackAjcClosure1(Object[] args) {                                                         
    super(args);                                                                                                    
  }                                                                                                                 
  public Object run(Object[] args) {  
      Object[] state = super.state;
      // The callback comes from the args passed to run. The reply comes from index 1 of the
      // captured state, where CancelSnapshotCallBack.run put it.
      CancelSnapshotCallBack.runBody((CancelSnapshotCallBack) args[0], (MessageReply) state[1]);                                                     
      return null;                                                                                                  
  }                                                                                                                 
}
