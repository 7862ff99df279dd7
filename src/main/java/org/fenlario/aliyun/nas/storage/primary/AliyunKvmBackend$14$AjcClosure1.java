/*
 * AspectJ around closure for the error handler: run calls handle_aroundBody0 with the target from
 * run's args[0], the error code from state[1] and the flow data map from state[2].
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$14$AjcClosure1 extends AroundClosure {
	public AliyunKvmBackend$14$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		AliyunKvmBackend$14.handle_aroundBody0((AliyunKvmBackend$14) args[0],
				(ErrorCode) state[1],
				(Map) state[2]);
		return null;
	}
}
