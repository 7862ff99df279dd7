/*
 * When the advice proceeds, this closure calls
 * CreateVolumeFromSnapshotCompletion.singleCallSuccess with the completion from args[0] and the
 * create-volume reply saved at state index 1.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.aliyun.nas.message.CreateVolumeFromVolumeSnapshotOnAliyunNasPrimaryStorageReply;

public class AliyunNasPrimaryStorageBase$29$AjcClosure3 extends AroundClosure { 
 	public AliyunNasPrimaryStorageBase$29$AjcClosure3(Object[] args) { 
 		super(args); 
 	} 
 	public Object run(Object[] args) { 
 		Object[] state = (Object[]) this.state; 
 		CreateVolumeFromSnapshotCompletion.singleCallSuccess((CreateVolumeFromSnapshotCompletion) args[0],(CreateVolumeFromVolumeSnapshotOnAliyunNasPrimaryStorageReply) state[1]); 
 		return null; 
 	} 
}
