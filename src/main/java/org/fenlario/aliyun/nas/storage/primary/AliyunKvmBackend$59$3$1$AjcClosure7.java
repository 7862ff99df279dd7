/*
 * Around-closure for the failure path of the unmount completion: run hands the completion from
 * args[0] and the error code held in state[1] to fail_aroundBody6.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$59$3$1$AjcClosure7 extends AroundClosure { 
	public AliyunKvmBackend$59$3$1$AjcClosure7(Object[] args) { 
		super(args); 
	} 

	public Object run(Object[] args) { 
		Object[] state = super.state; 
		AliyunKvmBackend$59$3$1.fail_aroundBody6((AliyunKvmBackend$59$3$1)args[0],(ErrorCode)state[1]);		return null; 
	} 
}
