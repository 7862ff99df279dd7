/*
 * AspectJ around closure. On proceed, it runs
 * AliyunKvmFactory.afterChangeVmVolumeInstallPath_aroundBody18 with the factory, a String, a
 * VolumeInventory, a Completion and a JoinPoint taken from state positions 0 to 4, then returns
 * null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;
import org.fenlario.header.volume.VolumeInventory;

public class AliyunKvmFactory$AjcClosure19 extends AroundClosure {
public AliyunKvmFactory$AjcClosure19(Object[] state) {
super(state);
}

public Object run(Object[] args) {
Object[] state = (Object[]) this.state;
AliyunKvmFactory.afterChangeVmVolumeInstallPath_aroundBody18((AliyunKvmFactory) state[0], (String) state[1], (VolumeInventory) state[2], (Completion) state[3], (JoinPoint) state[4]);
return null;
}
}
