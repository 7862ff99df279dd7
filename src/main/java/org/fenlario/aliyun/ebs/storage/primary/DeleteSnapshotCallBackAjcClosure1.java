/*
 * Wraps the delete-snapshot callback body for the async-backup around advice. The constructor
 * stores the callback and reply as closure state. run casts them back, forwards them to
 * DeleteSnapshotCallBack.runBody and returns null, since that body is void.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class DeleteSnapshotCallBackAjcClosure1 extends AroundClosure                                                                     { 
  public DeleteSnapshotCallBackAjcClosure1(Object[] args) {                                                         
    super(args);                                                                                                    
  }                                                                                                                 
  public Object run(Object[] args) {  
      Object[] state = super.state;
      // The callback comes from the args given to run, and the reply from index 1 of the captured
      // state, next to the callback at index 0.
      DeleteSnapshotCallBack.runBody((DeleteSnapshotCallBack) args[0], (MessageReply) state[1]);                                                     
      return null;                                                                                                  
  }                                                                                                                 
}
