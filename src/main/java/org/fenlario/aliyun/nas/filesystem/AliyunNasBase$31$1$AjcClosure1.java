/*
 * Around-closure that unpacks the completion from its run argument and runs the plain success
 * body, which publishes the event and advances the chain.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasBase$31$1$AjcClosure1 extends AroundClosure { 

	public AliyunNasBase$31$1$AjcClosure1(Object[] args) { 
		super(args); 
	} 

	public Object run(Object[] args) { 
		Object[] state = (Object[]) this.state; 
		AliyunNasBase$31$1.success_aroundBody0((AliyunNasBase$31$1) args[0]); 
		return null;
	}
}
