/*
 * Around-closure that unpacks the completion from its run argument and calls its static
 * success_aroundBody0, returning null because the body is void.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasBase$4$1$AjcClosure1 extends AroundClosure { 

	public AliyunNasBase$4$1$AjcClosure1(Object[] args) { 
		super(args); 
	} 

	public Object run(Object[] args) { 
		Object[] state = (Object[]) this.state; 
		AliyunNasBase$4$1.success_aroundBody0((AliyunNasBase$4$1) args[0]); 
		return null;
	}
}
