/*
 * Lets the around advice on the success method of the $34$1 callback proceed: run casts the first
 * passed element to the callback and the second captured state element to the volume, then calls
 * success_aroundBody0.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.volume.VolumeInventory;

public  class AliyunEbsPrimaryStorageBase$34$1$AjcClosure1 extends AroundClosure
{ 
  public AliyunEbsPrimaryStorageBase$34$1$AjcClosure1(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {Object[] state = this.state;AliyunEbsPrimaryStorageBase$34$1.success_aroundBody0((AliyunEbsPrimaryStorageBase$34$1)args[0], (VolumeInventory)state[1]);return null;}}
