/*
 * Around-closure for the innermost success body: run calls success_aroundBody0 with the completion
 * from args[0] and the init response in state[1].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$6$AjcClosure1 extends AroundClosure { 
	public AliyunKvmBackend$6$AjcClosure1(Object[] args) { 
		super(args); 
	} 

	public Object run(Object[] args) { 
		Object[] state = super.state; 
		AliyunKvmBackend$6.success_aroundBody0((AliyunKvmBackend$6)args[0],(AliyunKvmBackend.InitRsp)state[1]);		return null; 
	} 
}
