/*
 * Lets the around advice on the attach-reply callback proceed: run casts the first passed element
 * to the callback and the second captured state element to the reply, then calls runBody.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public  class AliyunEbsPrimaryStorageBase$33$3$1$AjcClosure1 extends AroundClosure
{ 
  public AliyunEbsPrimaryStorageBase$33$3$1$AjcClosure1(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {Object[] state = this.state;AliyunEbsPrimaryStorageBase$33$3$1.runBody((AliyunEbsPrimaryStorageBase$33$3$1)args[0], (MessageReply)state[1]);return null;}}
