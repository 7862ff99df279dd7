/*
 * AspectJ around closure. It runs AliyunKvmFactory$9.done_aroundBody0 with the instance from
 * args[0] and the ErrorCodeList held at state[1], then returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCodeList;

public class AliyunKvmFactory$9$AjcClosure1 extends AroundClosure {
public AliyunKvmFactory$9$AjcClosure1(Object[] state) {
super(state);
}

public Object run(Object[] args) {
Object[] state = (Object[]) this.state;
AliyunKvmFactory$9.done_aroundBody0((AliyunKvmFactory$9) args[0], (ErrorCodeList) state[1]);
return null;
}
}
