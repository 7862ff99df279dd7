/*
 * Wraps the done-handler body so that the async-backup around advice can call it. Its state holds
 * the handler and the flow data map packed by SnapshotDoneHandler.handle. run casts them back,
 * calls SnapshotDoneHandler.runBody and returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class SnapshotDoneHandlerAjcClosure1 extends AroundClosure                                                                     { 
  public SnapshotDoneHandlerAjcClosure1(Object[] args) {                                                         
    super(args);                                                                                                    
  }                                                                                                                 
  public Object run(Object[] args) {  
      Object[] state = super.state;
      // The handler comes from the args given to run, and the data map from index 1 of the
      // captured state.
      SnapshotDoneHandler.runBody((SnapshotDoneHandler) args[0], (Map) state[1]);                                                     
      return null;                                                                                                  
  }                                                                                                                 
}
