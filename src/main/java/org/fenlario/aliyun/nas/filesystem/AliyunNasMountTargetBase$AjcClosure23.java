/*
 * AspectJ around-closure that proceeds into AliyunNasMountTargetBase.access$5_aroundBody22 with
 * two strings and a Completion.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class AliyunNasMountTargetBase$AjcClosure23 extends AroundClosure {
	public AliyunNasMountTargetBase$AjcClosure23(Object[] args) {
		super(args);
	}

	/**
	 * State order is base, first string, second string, completion, join point; args is unused and
	 * null is returned.
	 */
	public Object run(Object[] args) {
		Object base = this.state[0];
		AliyunNasMountTargetBase.access$5_aroundBody22((AliyunNasMountTargetBase) base, (String) this.state[1],
				(String) this.state[2], (Completion) this.state[3], (JoinPoint) this.state[4]);
		return null;
	}
}
