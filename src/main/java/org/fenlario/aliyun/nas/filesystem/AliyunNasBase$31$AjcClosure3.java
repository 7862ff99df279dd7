/*
 * Around-closure that takes the task and the captured chain from slot 1 and runs the wrapper that
 * adds the log-safe aspect around the body.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunNasBase$31$AjcClosure3 extends AroundClosure { 

	public AliyunNasBase$31$AjcClosure3(Object[] args) { 
		super(args); 
	} 

	public Object run(Object[] args) { 
		Object[] state = (Object[]) this.state; 
		AliyunNasBase$31.run_aroundBody2((AliyunNasBase$31) args[0], (SyncTaskChain) state[1]); 
		return null;
	}
}
