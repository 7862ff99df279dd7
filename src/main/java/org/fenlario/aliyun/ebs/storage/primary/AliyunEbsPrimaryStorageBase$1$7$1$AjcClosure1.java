/*
 * AspectJ around-closure whose run forwards to the static run_aroundBody0 and then returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunEbsPrimaryStorageBase$1$7$1$AjcClosure1 extends AroundClosure {
	public AliyunEbsPrimaryStorageBase$1$7$1$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		// The target comes from args[0] and the reply from slot 1 of the captured state.
		AliyunEbsPrimaryStorageBase$1$7$1.run_aroundBody0((AliyunEbsPrimaryStorageBase$1$7$1)args[0], (MessageReply)state[1]);
		return null;
	}
}
