/*
 * Around closure for CreateVolumeCallBack: run calls run_aroundBody0 with the callback from the
 * run-time arguments and the captured reply, then returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class CreateVolumeCallBackClosure1 extends AroundClosure { 
	public CreateVolumeCallBackClosure1 (Object[] args) { 
	    super(args); 
	} 

	public Object run(Object[] args) { 
        Object[] state = (Object[]) super.state;
        CreateVolumeCallBack.run_aroundBody0((CreateVolumeCallBack) args[0], (MessageReply) state[1]);

        return null;
	} 
}
