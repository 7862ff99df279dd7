/*
 * AspectJ around closure. When its advice proceeds, it runs AliyunKvmFactory$8.success_aroundBody0
 * on the instance in args[0] and returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmFactory$8$AjcClosure1 extends AroundClosure {
public AliyunKvmFactory$8$AjcClosure1(Object[] state) {
super(state);
}

public Object run(Object[] args) {
Object[] state = (Object[]) this.state;
AliyunKvmFactory$8.success_aroundBody0((AliyunKvmFactory$8) args[0]);
return null;
}
}
