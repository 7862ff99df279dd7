/*
 * When the async-backup advice proceeds, this closure calls done_aroundBody0 with the completion
 * from args[0] and the error list saved at state index 1.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCodeList;

public class AliyunNasPrimaryStorageBase$28$2$2$AjcClosure1 extends AroundClosure { 
 	public AliyunNasPrimaryStorageBase$28$2$2$AjcClosure1(Object[] args) { 
 		super(args); 
 	} 
 	public Object run(Object[] args) { 
 		Object[] state = (Object[]) this.state; 
 		AliyunNasPrimaryStorageBase$28$2$2.done_aroundBody0((AliyunNasPrimaryStorageBase$28$2$2) args[0],(ErrorCodeList) state[1]); 
 		return null; 
 	} 
}
