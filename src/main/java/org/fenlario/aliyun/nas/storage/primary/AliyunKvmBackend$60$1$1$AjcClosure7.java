/*
 * Around-closure that calls AliyunKvmBackend$60$1$1.fail_aroundBody6 with the object from args[0]
 * and the error code stored in state[1].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$60$1$1$AjcClosure7 extends AroundClosure { 
	public AliyunKvmBackend$60$1$1$AjcClosure7(Object[] args) { 
		super(args); 
	} 

	public Object run(Object[] args) { 
		Object[] state = super.state; 
		AliyunKvmBackend$60$1$1.fail_aroundBody6((AliyunKvmBackend$60$1$1)args[0],(ErrorCode)state[1]);		return null; 
	} 
}
