/*
 * When the async-backup advice proceeds, this closure calls the callback body with the callback
 * taken from args[0] and the reply from saved state index 1.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunNasPrimaryStorageBase$28$2$1$AjcClosure1 extends AroundClosure { 
 	public AliyunNasPrimaryStorageBase$28$2$1$AjcClosure1(Object[] args) { 
 		super(args); 
 	} 
 	public Object run(Object[] args) { 
 		Object[] state = (Object[]) this.state; 
 		AliyunNasPrimaryStorageBase$28$2$1.run_aroundBody0((AliyunNasPrimaryStorageBase$28$2$1) args[0],(MessageReply) state[1]); 
 		return null; 
 	} 
}
