/*
 * Lets the around advice on the done handler proceed: run casts the first passed element to the
 * handler and the second captured state element to the data map, then calls handleBody.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public  class AliyunEbsPrimaryStorageBase$33$5$AjcClosure1 extends AroundClosure
{ 
  public AliyunEbsPrimaryStorageBase$33$5$AjcClosure1(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {Object[] state = this.state;AliyunEbsPrimaryStorageBase$33$5.handleBody((AliyunEbsPrimaryStorageBase$33$5)args[0], (Map)state[1]);return null;}}
