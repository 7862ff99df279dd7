/*
 * AspectJ around closure. It returns the result of
 * AliyunKvmFactory.getPrimaryStorageForHost_aroundBody0, called with the factory in args[0] and
 * the String held at state[1].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmFactory$AjcClosure1 extends AroundClosure {
public AliyunKvmFactory$AjcClosure1(Object[] state) {
super(state);
}

public Object run(Object[] args) {
Object[] state = (Object[]) this.state;
return AliyunKvmFactory.getPrimaryStorageForHost_aroundBody0((AliyunKvmFactory) args[0], (String) state[1]);
}
}
