/*
 * Around-closure for the error handler: run calls handle_aroundBody0 with the handler from
 * args[0], the error code in state[1] and the flow data map in state[2].
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$59$5$AjcClosure1 extends AroundClosure { 
	public AliyunKvmBackend$59$5$AjcClosure1(Object[] args) { 
		super(args); 
	} 

	public Object run(Object[] args) { 
		Object[] state = super.state; 
		AliyunKvmBackend$59$5.handle_aroundBody0((AliyunKvmBackend$59$5)args[0],(ErrorCode)state[1],(Map)state[2]);		return null; 
	} 
}
