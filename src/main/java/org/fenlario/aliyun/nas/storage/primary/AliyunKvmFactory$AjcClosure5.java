/*
 * AspectJ around closure. On proceed, it runs AliyunKvmFactory.isMounted_aroundBody4 with the
 * factory, a PrimaryStorageVO, two Strings, a ReturnValueCompletion and a JoinPoint taken from
 * state positions 0 to 5, then returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.storage.primary.PrimaryStorageVO;

public class AliyunKvmFactory$AjcClosure5 extends AroundClosure {
public AliyunKvmFactory$AjcClosure5(Object[] state) {
super(state);
}

public Object run(Object[] args) {
Object[] state = (Object[]) this.state;
AliyunKvmFactory.isMounted_aroundBody4((AliyunKvmFactory) state[0], (PrimaryStorageVO) state[1], (String) state[2], (String) state[3], (ReturnValueCompletion) state[4], (JoinPoint) state[5]);
return null;
}
}
