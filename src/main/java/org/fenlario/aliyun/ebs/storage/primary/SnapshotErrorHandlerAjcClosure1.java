/*
 * Wraps the error-handler body for the async-backup around advice. Its state holds the handler,
 * the error code and the data map packed by SnapshotErrorHandler.handle. run casts them back,
 * passes them to SnapshotErrorHandler.runBody and returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class SnapshotErrorHandlerAjcClosure1 extends AroundClosure                                                                     { 
  public SnapshotErrorHandlerAjcClosure1(Object[] args) {                                                         
    super(args);                                                                                                    
  }                                                                                                                 
  public Object run(Object[] args) {  
      Object[] state = super.state;
      // The handler comes from the args passed to run. The error code and data map come from
      // indexes 1 and 2 of the captured state, in the order handle packed them.
      SnapshotErrorHandler.runBody((SnapshotErrorHandler) args[0], (ErrorCode) state[1], (Map) state[2]);                                                     
      return null;                                                                                                  
  }                                                                                                                 
}
