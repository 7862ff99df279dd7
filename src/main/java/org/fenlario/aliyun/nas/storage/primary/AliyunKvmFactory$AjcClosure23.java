/*
 * AspectJ around closure. On proceed, it runs AliyunKvmFactory.kvmCancelSelfFencer_aroundBody22
 * with the factory, a KvmCancelSelfFencerParam, a Completion and a JoinPoint taken from state
 * positions 0 to 3, then returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;
import org.fenlario.kvm.KvmSetupSelfFencerExtensionPoint;

public class AliyunKvmFactory$AjcClosure23 extends AroundClosure {
public AliyunKvmFactory$AjcClosure23(Object[] state) {
super(state);
}

public Object run(Object[] args) {
Object[] state = (Object[]) this.state;
AliyunKvmFactory.kvmCancelSelfFencer_aroundBody22((AliyunKvmFactory) state[0], (KvmSetupSelfFencerExtensionPoint.KvmCancelSelfFencerParam) state[1], (Completion) state[2], (JoinPoint) state[3]);
return null;
}
}
