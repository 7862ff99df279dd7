/*
 * AspectJ around closure. It returns the result of
 * AliyunKvmFactory.getPrimaryStorageHostShouldMount_aroundBody2, called with the factory in
 * args[0] and the HostInventory held at state[1].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.host.HostInventory;

public class AliyunKvmFactory$AjcClosure3 extends AroundClosure {
public AliyunKvmFactory$AjcClosure3(Object[] state) {
super(state);
}

public Object run(Object[] args) {
Object[] state = (Object[]) this.state;
return AliyunKvmFactory.getPrimaryStorageHostShouldMount_aroundBody2((AliyunKvmFactory) args[0], (HostInventory) state[1]);
}
}
