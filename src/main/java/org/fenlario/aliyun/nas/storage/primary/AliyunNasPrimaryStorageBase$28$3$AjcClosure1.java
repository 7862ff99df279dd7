/*
 * When the async-backup advice proceeds, this closure calls handle_aroundBody0 with the handler
 * from args[0] and the data map saved at state index 1.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasPrimaryStorageBase$28$3$AjcClosure1 extends AroundClosure { 
 	public AliyunNasPrimaryStorageBase$28$3$AjcClosure1(Object[] args) { 
 		super(args); 
 	} 
 	public Object run(Object[] args) { 
 		Object[] state = (Object[]) this.state; 
 		AliyunNasPrimaryStorageBase$28$3.handle_aroundBody0((AliyunNasPrimaryStorageBase$28$3) args[0],(Map) state[1]); 
 		return null; 
 	} 
}
