/*
 * Around-closure that unpacks the completion from its run argument and calls its static
 * success_aroundBody2, returning null because the body is void.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasBase$4$1$AjcClosure3 extends AroundClosure { 

	public AliyunNasBase$4$1$AjcClosure3(Object[] args) { 
		super(args); 
	} 

	public Object run(Object[] args) { 
		Object[] state = (Object[]) this.state; 
		AliyunNasBase$4$1.success_aroundBody2((AliyunNasBase$4$1) args[0]); 
		return null;
	}
}
