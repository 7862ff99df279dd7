/*
 * AspectJ around closure for a lambda body. On proceed, it runs
 * AliyunKvmFactory.lambda$0_aroundBody24 with the factory, a HostInventory, a PrimaryStorageVO, a
 * WhileCompletion and a JoinPoint taken from state positions 0 to 4, then returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.host.HostInventory;
import org.fenlario.header.storage.primary.PrimaryStorageVO;

public class AliyunKvmFactory$AjcClosure25 extends AroundClosure {
public AliyunKvmFactory$AjcClosure25(Object[] state) {
super(state);
}

public Object run(Object[] args) {
Object[] state = (Object[]) this.state;
AliyunKvmFactory.lambda$0_aroundBody24((AliyunKvmFactory) state[0], (HostInventory) state[1], (PrimaryStorageVO) state[2], (WhileCompletion) state[3], (JoinPoint) state[4]);
return null;
}
}
