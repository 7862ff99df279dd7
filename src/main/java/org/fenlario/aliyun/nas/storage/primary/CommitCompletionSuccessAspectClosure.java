/*
 * Carries a CommitCompletion for AsyncBackupAspect's around advice; running it calls
 * successSingleCall, which adds the single-call advice around successBody.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class CommitCompletionSuccessAspectClosure extends AroundClosure {
    public CommitCompletionSuccessAspectClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] state) {
		Object[] state2 = this.state;
		CommitCompletion.successSingleCall((CommitCompletion) state[0] );
		return null;
	}
}
