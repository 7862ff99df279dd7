/*
 * Around-closure that takes the task from its run argument and the chain from captured slot 1, and
 * runs the plain task body.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunNasBase$31$AjcClosure1 extends AroundClosure { 

	public AliyunNasBase$31$AjcClosure1(Object[] args) { 
		super(args); 
	} 

	public Object run(Object[] args) { 
		Object[] state = (Object[]) this.state; 
		AliyunNasBase$31.run_aroundBody0((AliyunNasBase$31) args[0], (SyncTaskChain) state[1]); 
		return null;
	}
}
