/*
 * Works like the sibling closure for the $34$1 callback: run casts the first passed element to the
 * callback and the second captured state element to the volume, but calls success_aroundBody2.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.volume.VolumeInventory;

public  class AliyunEbsPrimaryStorageBase$34$1$AjcClosure3 extends AroundClosure
{ 
  public AliyunEbsPrimaryStorageBase$34$1$AjcClosure3(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {Object[] state = this.state;AliyunEbsPrimaryStorageBase$34$1.success_aroundBody2((AliyunEbsPrimaryStorageBase$34$1)args[0], (VolumeInventory)state[1]);return null;}}
