/*
 * Around closure for AllocatePrimaryStorageCallBack: run calls run_aroundBody0 with the callback
 * from the run-time arguments and the reply captured at construction, then returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AllocatePrimaryStorageCallBackClosure1 extends AroundClosure { 
	public AllocatePrimaryStorageCallBackClosure1 (Object[] args) { 
	    super(args); 
	} 

	public Object run(Object[] args) { 
        Object[] state = (Object[]) super.state;
        AllocatePrimaryStorageCallBack.run_aroundBody0((AllocatePrimaryStorageCallBack) args[0], (MessageReply) state[1]);

        return null;
	} 
}
