/*
 * Carries a CommitCompletion for CompletionSingleCallAspect's around advice; running it calls
 * CommitCompletion.successBody and returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class CommitCompletionSuccessBodyClosure extends AroundClosure {
    public CommitCompletionSuccessBodyClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] state) {
		Object[] state2 = this.state;
		CommitCompletion.successBody((CommitCompletion) state[0] );
		return null;
	}
}
