/*
 * AspectJ around-closure that proceeds into AliyunNasMountTargetBase.addMount_aroundBody10 with a
 * string and a Completion.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class AliyunNasMountTargetBase$AjcClosure11 extends AroundClosure {
	public AliyunNasMountTargetBase$AjcClosure11(Object[] args) {
		super(args);
	}

	/**
	 * The captured state is read as base, string, completion, join point; args is unused and the
	 * result is always null.
	 */
	public Object run(Object[] args) {
		Object base = this.state[0];
		AliyunNasMountTargetBase.addMount_aroundBody10((AliyunNasMountTargetBase) base,
				(String) this.state[1], (Completion) this.state[2], (JoinPoint) this.state[3]);
		return null;
	}
}
