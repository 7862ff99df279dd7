/*
 * When the async-backup advice proceeds, this closure calls handle_aroundBody0 with the handler
 * from args[0], the error code from state index 1 and the data map from state index 2.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasPrimaryStorageBase$28$4$AjcClosure1 extends AroundClosure { 
 	public AliyunNasPrimaryStorageBase$28$4$AjcClosure1(Object[] args) { 
 		super(args); 
 	} 
 	public Object run(Object[] args) { 
 		Object[] state = (Object[]) this.state; 
 		AliyunNasPrimaryStorageBase$28$4.handle_aroundBody0((AliyunNasPrimaryStorageBase$28$4) args[0],(ErrorCode) state[1],(Map) state[2]); 
 		return null; 
 	} 
}
