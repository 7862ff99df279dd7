/*
 * AspectJ around closure for a lambda body. It runs AliyunKvmFactory.lambda$1_aroundBody26 with
 * the factory, a PrimaryStorageVO, a String, an AliyunNasMountVolumeRefVO, a WhileCompletion and a
 * JoinPoint taken from state positions 0 to 5.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.storage.primary.PrimaryStorageVO;

public class AliyunKvmFactory$AjcClosure27 extends AroundClosure {
public AliyunKvmFactory$AjcClosure27(Object[] state) {
super(state);
}

public Object run(Object[] args) {
Object[] state = (Object[]) this.state;
AliyunKvmFactory.lambda$1_aroundBody26((AliyunKvmFactory) state[0], (PrimaryStorageVO) state[1], (String) state[2], (AliyunNasMountVolumeRefVO) state[3], (WhileCompletion) state[4], (JoinPoint) state[5]);
return null;
}
}
