/*
 * Lets the around advice on the error handler proceed: run casts the first passed element to the
 * handler, then takes the error code and data map from the second and third captured state
 * elements and calls handleBody.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public  class AliyunEbsPrimaryStorageBase$33$6$AjcClosure1 extends AroundClosure
{ 
  public AliyunEbsPrimaryStorageBase$33$6$AjcClosure1(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {Object[] state = this.state;AliyunEbsPrimaryStorageBase$33$6.handleBody((AliyunEbsPrimaryStorageBase$33$6)args[0], (ErrorCode)state[1], (Map)state[2]);return null;}}
