/*
 * Lets the around advice proceed into the device-path callback's reply handler. The callback comes
 * from the proceed arguments and the reply from index 1 of the captured array.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunEbsPrimaryStorageBase$46$4$1$AjcClosure1 extends AroundClosure { 

	public AliyunEbsPrimaryStorageBase$46$4$1$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		AliyunEbsPrimaryStorageBase$46$4$1.run_aroundBody0((AliyunEbsPrimaryStorageBase$46$4$1) args[0], (MessageReply) state[1]);
		return null;
	}
}
