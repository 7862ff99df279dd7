/*
 * AspectJ around closure. It runs AliyunKvmFactory$8.fail_aroundBody4 with the instance from
 * args[0] and the ErrorCode held at state[1], then returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmFactory$8$AjcClosure5 extends AroundClosure {
public AliyunKvmFactory$8$AjcClosure5(Object[] state) {
super(state);
}

public Object run(Object[] args) {
Object[] state = (Object[]) this.state;
AliyunKvmFactory$8.fail_aroundBody4((AliyunKvmFactory$8) args[0], (ErrorCode) state[1]);
return null;
}
}
