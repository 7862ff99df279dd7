/*
 * AspectJ around closure. On proceed, it runs AliyunKvmFactory.unmount_aroundBody6 with the
 * factory, a PrimaryStorageVO, three Strings, a Completion and a JoinPoint taken from state
 * positions 0 to 6, then returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;
import org.fenlario.header.storage.primary.PrimaryStorageVO;

public class AliyunKvmFactory$AjcClosure7 extends AroundClosure {
public AliyunKvmFactory$AjcClosure7(Object[] state) {
super(state);
}

public Object run(Object[] args) {
Object[] state = (Object[]) this.state;
AliyunKvmFactory.unmount_aroundBody6((AliyunKvmFactory) state[0], (PrimaryStorageVO) state[1], (String) state[2], (String) state[3], (String) state[4], (Completion) state[5], (JoinPoint) state[6]);
return null;
}
}
