/*
 * AspectJ around closure for a lambda body. It runs AliyunKvmFactory.lambda$2_aroundBody28 with
 * seven values taken from state positions 0 to 6: the factory, a PrimaryStorageVO, a
 * HostInventory, an ErrorCodeList, an AliyunNasMountVolumeRefVO, a WhileCompletion and a
 * JoinPoint. It then returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.errorcode.ErrorCodeList;
import org.fenlario.header.host.HostInventory;
import org.fenlario.header.storage.primary.PrimaryStorageVO;

public class AliyunKvmFactory$AjcClosure29 extends AroundClosure {
public AliyunKvmFactory$AjcClosure29(Object[] state) {
super(state);
}

public Object run(Object[] args) {
Object[] state = (Object[]) this.state;
AliyunKvmFactory.lambda$2_aroundBody28((AliyunKvmFactory) state[0], (PrimaryStorageVO) state[1], (HostInventory) state[2], (ErrorCodeList) state[3], (AliyunNasMountVolumeRefVO) state[4], (WhileCompletion) state[5], (JoinPoint) state[6]);
return null;
}
}
