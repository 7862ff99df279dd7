/*
 * Around-closure for the done handler: run calls handle_aroundBody0 with the handler from args[0]
 * and the flow data map held in state[1].
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$59$4$AjcClosure1 extends AroundClosure { 
	public AliyunKvmBackend$59$4$AjcClosure1(Object[] args) { 
		super(args); 
	} 

	public Object run(Object[] args) { 
		Object[] state = super.state; 
		AliyunKvmBackend$59$4.handle_aroundBody0((AliyunKvmBackend$59$4)args[0],(Map)state[1]);		return null; 
	} 
}
