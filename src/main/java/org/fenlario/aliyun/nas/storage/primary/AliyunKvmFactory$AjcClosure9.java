/*
 * AspectJ around closure. On proceed, it runs AliyunKvmFactory.afterDeleteVolume_aroundBody8 with
 * the factory, a VolumeInventory, a Completion and a JoinPoint taken from state positions 0 to 3,
 * then returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;
import org.fenlario.header.volume.VolumeInventory;

public class AliyunKvmFactory$AjcClosure9 extends AroundClosure {
public AliyunKvmFactory$AjcClosure9(Object[] state) {
super(state);
}

public Object run(Object[] args) {
Object[] state = (Object[]) this.state;
AliyunKvmFactory.afterDeleteVolume_aroundBody8((AliyunKvmFactory) state[0], (VolumeInventory) state[1], (Completion) state[2], (JoinPoint) state[3]);
return null;
}
}
