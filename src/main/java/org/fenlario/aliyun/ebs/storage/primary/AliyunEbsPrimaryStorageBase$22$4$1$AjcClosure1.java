/*
 * Around closure whose run calls AliyunEbsPrimaryStorageBase$22$4$1.run_aroundBody0, taking the
 * receiver from the run-time arguments and the MessageReply from the array captured at
 * construction, then returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunEbsPrimaryStorageBase$22$4$1$AjcClosure1 extends AroundClosure { 
	public AliyunEbsPrimaryStorageBase$22$4$1$AjcClosure1 (Object[] args) { 
	    super(args); 
	} 

	public Object run(Object[] args) { 
        Object[] state = (Object[]) super.state;
        AliyunEbsPrimaryStorageBase$22$4$1.run_aroundBody0((AliyunEbsPrimaryStorageBase$22$4$1) args[0], (MessageReply) state[1]);

        return null;
	} 
}
