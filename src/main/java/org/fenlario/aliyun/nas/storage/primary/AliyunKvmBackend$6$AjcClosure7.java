/*
 * Around-closure for the outer failure body: run calls fail_aroundBody6, which enters the
 * single-call aspect, with the completion from args[0] and the error code in state[1].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$6$AjcClosure7 extends AroundClosure { 
	public AliyunKvmBackend$6$AjcClosure7(Object[] args) { 
		super(args); 
	} 

	public Object run(Object[] args) { 
		Object[] state = super.state; 
		AliyunKvmBackend$6.fail_aroundBody6((AliyunKvmBackend$6)args[0],(ErrorCode)state[1]);		return null; 
	} 
}
