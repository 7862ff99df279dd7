/*
 * Carries a CommitOneBackupStorage, its NoErrorCompletion and the JoinPoint for AsyncSafeAspect's
 * around advice; running it calls CommitOneBackupStorage.runBody with those three values and
 * returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.NoErrorCompletion;

public class CommitOneRunClosure extends AroundClosure {
    public CommitOneRunClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] state) {
		Object[] state2 = this.state;
		CommitOneBackupStorage.runBody((CommitOneBackupStorage) state2[0] , (NoErrorCompletion) state2[1] , (JoinPoint) state2[2] );
		return null;
	}
}
