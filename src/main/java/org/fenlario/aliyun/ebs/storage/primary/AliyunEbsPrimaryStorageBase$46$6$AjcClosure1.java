/*
 * Lets the around advice proceed into the error handler's body. The handler comes from the proceed
 * arguments; the error code and data map come from indexes 1 and 2 of the captured array.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunEbsPrimaryStorageBase$46$6$AjcClosure1 extends AroundClosure { 

	public AliyunEbsPrimaryStorageBase$46$6$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		AliyunEbsPrimaryStorageBase$46$6.handle_aroundBody0((AliyunEbsPrimaryStorageBase$46$6) args[0], (ErrorCode) state[1], (Map) state[2]);
		return null;
	}
}
