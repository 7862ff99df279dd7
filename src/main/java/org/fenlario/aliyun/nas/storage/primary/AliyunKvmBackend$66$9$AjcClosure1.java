/*
 * AspectJ around-closure whose run passes the AliyunKvmBackend$66$9 instance from args[0] and the
 * Map captured at construction in state[1] to handle_aroundBody0, returning null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$66$9$AjcClosure1 extends AroundClosure{
	public AliyunKvmBackend$66$9$AjcClosure1(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		AliyunKvmBackend$66$9.handle_aroundBody0((AliyunKvmBackend$66$9) args[0], (Map) state[1]);
		return null;
	}
}
