/*
 * Around-closure that calls the error handler's static body, taking the handler from its run
 * argument and the error code and data map from captured slots 1 and 2.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasBase$30$AjcClosure1 extends AroundClosure { 

	public AliyunNasBase$30$AjcClosure1(Object[] args) { 
		super(args); 
	} 

	public Object run(Object[] args) { 
		Object[] state = (Object[]) this.state; 
		AliyunNasBase$30.handle_aroundBody0((AliyunNasBase$30) args[0], (ErrorCode) state[1], (Map) state[2]); 
		return null;
	}
}
