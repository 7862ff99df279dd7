/*
 * AspectJ around closure for the done handler: run calls handle_aroundBody0 with the target from
 * run's args[0] and the flow data map held in state[1].
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$13$AjcClosure1 extends AroundClosure {
	public AliyunKvmBackend$13$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		AliyunKvmBackend$13.handle_aroundBody0((AliyunKvmBackend$13) args[0], (Map) state[1]);
		return null;
	}
}
