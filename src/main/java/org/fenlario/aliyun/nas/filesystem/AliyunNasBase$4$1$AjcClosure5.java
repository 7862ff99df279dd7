/*
 * Around-closure that unpacks the completion from its run argument and the error code from
 * captured slot 1, then calls the static fail_aroundBody4.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasBase$4$1$AjcClosure5 extends AroundClosure { 

	public AliyunNasBase$4$1$AjcClosure5(Object[] args) { 
		super(args); 
	} 

	public Object run(Object[] args) { 
		Object[] state = (Object[]) this.state; 
		AliyunNasBase$4$1.fail_aroundBody4((AliyunNasBase$4$1) args[0], (ErrorCode) state[1]); 
		return null;
	}
}
