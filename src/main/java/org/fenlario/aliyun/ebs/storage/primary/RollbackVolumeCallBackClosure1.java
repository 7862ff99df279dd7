/*
 * Around closure for RollbackVolumeCallBack: run calls run_aroundBody0 with the callback from the
 * run-time arguments and the reply captured at construction.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class RollbackVolumeCallBackClosure1 extends AroundClosure { 
	public RollbackVolumeCallBackClosure1 (Object[] args) { 
	    super(args); 
	} 

	public Object run(Object[] args) { 
        Object[] state = (Object[]) super.state;
        RollbackVolumeCallBack.run_aroundBody0((RollbackVolumeCallBack) args[0], (MessageReply) state[1]);

        return null;
	} 
}
