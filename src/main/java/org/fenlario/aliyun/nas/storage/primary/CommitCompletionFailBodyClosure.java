/*
 * Carries a CommitCompletion and an ErrorCode for CompletionSingleCallAspect's around advice;
 * running it calls CommitCompletion.failBody and returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class CommitCompletionFailBodyClosure extends AroundClosure {
    public CommitCompletionFailBodyClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] state) {
		Object[] state2 = this.state;
		CommitCompletion.failBody((CommitCompletion) state[0] , (ErrorCode) state2[1] );
		return null;
	}
}
