/*
 * AspectJ around closure. On proceed, it runs
 * AliyunKvmFactory.postInstantiateVmResource_aroundBody10 with the factory, VmInstanceSpec,
 * Completion and JoinPoint taken from state positions 0 to 3, then returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;
import org.fenlario.header.vm.VmInstanceSpec;

public class AliyunKvmFactory$AjcClosure11 extends AroundClosure {
public AliyunKvmFactory$AjcClosure11(Object[] state) {
super(state);
}

public Object run(Object[] args) {
Object[] state = (Object[]) this.state;
AliyunKvmFactory.postInstantiateVmResource_aroundBody10((AliyunKvmFactory) state[0], (VmInstanceSpec) state[1], (Completion) state[2], (JoinPoint) state[3]);
return null;
}
}
