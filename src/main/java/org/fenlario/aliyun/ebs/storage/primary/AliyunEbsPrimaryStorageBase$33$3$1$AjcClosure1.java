package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunEbsPrimaryStorageBase$33$3$1$AjcClosure1 extends AroundClosure {
	public AliyunEbsPrimaryStorageBase$33$3$1$AjcClosure1(Object[] args) {
		super(args);
	}
	
	public Object run(Object[] args) {
		Object[] state = this.state;
		{
			// Slot 1 holds the reply stored by the callback. It is handed to runBody
			// together with the callback from slot 0.
			MessageReply reply = (MessageReply)state[1];
			AliyunEbsPrimaryStorageBase$33$3$1.runBody((AliyunEbsPrimaryStorageBase$33$3$1)args[0],reply);
		}
		
		return null;
	}
}
