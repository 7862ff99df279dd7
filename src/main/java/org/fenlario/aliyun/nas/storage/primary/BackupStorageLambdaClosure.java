/*
 * Packs an AliyunKvmBackend$53$5 instance, a BackupStorageInventory, a WhileCompletion and a
 * JoinPoint for an around advice; running it passes those four stored values, in that order, to
 * lambda$0_aroundBody0 and returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.storage.backup.BackupStorageInventory;

public class BackupStorageLambdaClosure extends AroundClosure {
    public BackupStorageLambdaClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] state) {
		Object[] state2 = this.state;
		AliyunKvmBackend$53$5.lambda$0_aroundBody0( (AliyunKvmBackend$53$5) state2[0] , (BackupStorageInventory) state2[1] , (WhileCompletion) state2[2] , (JoinPoint) state2[3] );
		return null;
	}
}
