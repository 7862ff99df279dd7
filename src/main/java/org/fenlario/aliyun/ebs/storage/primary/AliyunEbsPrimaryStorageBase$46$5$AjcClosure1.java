/*
 * Lets the around advice proceed into the done handler's body. The handler comes from the proceed
 * arguments and the data map from index 1 of the captured array.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunEbsPrimaryStorageBase$46$5$AjcClosure1 extends AroundClosure { 

	public AliyunEbsPrimaryStorageBase$46$5$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		AliyunEbsPrimaryStorageBase$46$5.handle_aroundBody0((AliyunEbsPrimaryStorageBase$46$5) args[0], (Map) state[1]);
		return null;
	}
}
