/*
 * Carries a CommitCompletion and an ErrorCode for AsyncBackupAspect's around advice; running it
 * calls CommitCompletion.failSingleCall, which adds the single-call advice around failBody.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class CommitCompletionFailAspectClosure extends AroundClosure {
    public CommitCompletionFailAspectClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] state) {
		Object[] state2 = this.state;
		CommitCompletion.failSingleCall((CommitCompletion) state[0] , (ErrorCode) state2[1] );
		return null;
	}
}
