/*
 * Around-closure that calls AliyunKvmBackend$60$1$1.success_aroundBody2 with the object from
 * args[0] and the CreateMountDomainProperty stored in state[1].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$60$1$1$AjcClosure3 extends AroundClosure { 
	public AliyunKvmBackend$60$1$1$AjcClosure3(Object[] args) { 
		super(args); 
	} 

	public Object run(Object[] args) { 
		Object[] state = super.state; 
		AliyunKvmBackend$60$1$1.success_aroundBody2((AliyunKvmBackend$60$1$1)args[0],(CreateMountDomainProperty)state[1]);		return null; 
	} 
}
